<% pageContext.setAttribute("action", "updateOlTarger.do"); %><%@include file="/WEB-INF/jspf/model.jspf"%>
