<%@include file="/WEB-INF/jspf/shell.jspf"%>
