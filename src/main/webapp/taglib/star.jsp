<%@ page pageEncoding="UTF-8" %><%@ include file="/WEB-INF/jspf/head.jspf" %><%@ include file="/WEB-INF/jspf/star.jspf" %>
<c:forEach items="5,3.7,1.2" var="score"><p>评分 ${score}: <jx:star value="#attr.score" length="5"/></p></c:forEach>
