<%@ page pageEncoding="UTF-8" %><%@ include file="/WEB-INF/jspf/head.jspf" %><%@ include file="/WEB-INF/jspf/star.jspf" %>
<%-- from findContributorAppraise: a bean with the appraisals of each contributor; from findAppraise: the scores of one --%>
<c:forEach items="${empty result ? resultList.resultList : [result]}" var="b"><h3><c:out value="${b.contributorName}"/></h3>
<c:forEach items="${empty result ? b.appraises : b.resultList}" var="a"><c:set var="score" value="${empty result ? a.commontScore : a.score}"/><p><c:out value="${a.optionName}"/> ${score} <jx:star value="#attr.score" length="5"/></p></c:forEach></c:forEach>
