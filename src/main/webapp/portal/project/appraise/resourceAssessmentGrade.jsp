<%@ page pageEncoding="UTF-8" %><%@ include file="/WEB-INF/jspf/head.jspf" %><%@ include file="/WEB-INF/jspf/star.jspf" %>
<c:forEach items="${result.resultList}" var="o"><c:set var="score" value="${o.score}"/><p><c:out value="${o.optionName}"/> ${score} <jx:star value="#attr.score" length="5"/></p></c:forEach>
