<% pageContext.setAttribute("action", "addMCourse.do"); %><%@include file="/WEB-INF/jspf/model.jspf"%>
