<% pageContext.setAttribute("action", "saveOlTarget.do"); %><%@include file="/WEB-INF/jspf/model.jspf"%>
