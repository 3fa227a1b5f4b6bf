<%@ page pageEncoding="UTF-8" %><%@ include file="/WEB-INF/jspf/head.jspf" %>
<%-- viewDoc/viewDocByCourse: the document resourceId (previewed by the course server, as the document player does) --%>
<h3><c:out value="${title}"/></h3>
<c:if test="${allowDownload == 1}"><p><a href="downloadDoc.do?resourceId=${fn:escapeXml(resourceId)}">下载</a></p></c:if>
<c:if test="${not empty resourceId}"><iframe src="${fn:escapeXml(courseUrl)}/docPreview.jsp?resourceID=${fn:escapeXml(resourceId)}" width="100%" height="600"></iframe></c:if>
