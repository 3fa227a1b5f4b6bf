<%@ page pageEncoding="UTF-8" %><%@ include file="/WEB-INF/jspf/head.jspf" %>
<%-- from findContributorAppraise ("resultList", every contributor of the course) or findAppraise ("result", its last contributor) --%>
<c:set var="q" value="${empty result ? resultList : result}"/>
<form method="post" action="addTeacherAppraise.do"><input type="hidden" name="commontType" value="2"><input type="hidden" name="targetId" value="${fn:escapeXml(q.searchTargetId)}">
<c:forEach items="${empty q.contributorList ? [q] : q.contributorList}" var="t"><h3><c:out value="${empty q.contributorList ? q.contributorName : t.name}"/></h3><input type="hidden" name="contributorIds" value="${fn:escapeXml(t.contributorId)}">
<c:forEach items="${q.resultList}" var="o"><label><c:out value="${o.optionName}"/> <input type="hidden" name="commontOptionCode" value="${fn:escapeXml(o.optionCode)}"><input type="number" name="commontScores" min="1" max="5" value="5"></label><br></c:forEach></c:forEach>
<button>评分</button></form>
