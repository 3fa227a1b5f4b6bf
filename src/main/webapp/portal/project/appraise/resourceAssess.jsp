<%@ page pageEncoding="UTF-8" %><%@ include file="/WEB-INF/jspf/head.jspf" %>
<form method="post" action="addAppraise.do"><input type="hidden" name="commontType" value="1"><input type="hidden" name="sourceId" value="${fn:escapeXml(result.searchSourceId)}">
<c:forEach items="${result.resultList}" var="o"><label><c:out value="${o.optionName}"/> <input type="hidden" name="commontOptionCode" value="${fn:escapeXml(o.optionCode)}"><input type="number" name="commontScores" min="1" max="5" value="5"></label><br></c:forEach>
<button>评分</button></form>
