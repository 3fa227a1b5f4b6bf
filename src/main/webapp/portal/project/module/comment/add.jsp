<% pageContext.setAttribute("action", "saveOrUpdate.do"); %><%@include file="/WEB-INF/jspf/model.jspf"%>
