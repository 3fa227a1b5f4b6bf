<% pageContext.setAttribute("action", "addCourse.do"); %><%@include file="/WEB-INF/jspf/model.jspf"%>
