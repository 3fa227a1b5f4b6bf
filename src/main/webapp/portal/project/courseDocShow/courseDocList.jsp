<%@ page pageEncoding="UTF-8" %><%@ include file="/WEB-INF/jspf/head.jspf" %>
<%-- viewDoc of a course with several reference documents: each opens in viewDoc --%>
<ul><c:forEach items="${resultList}" var="d"><li><a href="viewDoc.do?resourceId=${fn:escapeXml(d.resourceId)}"><c:out value="${d.title}"/></a> <c:out value="${d.format}"/></li></c:forEach></ul>
