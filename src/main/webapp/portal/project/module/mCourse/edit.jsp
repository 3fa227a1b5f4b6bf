<% pageContext.setAttribute("action", "updateMCourse.do"); %><%@include file="/WEB-INF/jspf/model.jspf"%>
