<%@include file="/WEB-INF/jspf/model.jspf"%>
