<% pageContext.setAttribute("action", "updateCourse.do"); %><%@include file="/WEB-INF/jspf/model.jspf"%>
