<%@ page pageEncoding="UTF-8" %><%@ include file="/WEB-INF/jspf/head.jspf" %>
<%-- preUploadComponent/preMUploadComponent: the file goes by FTP into targetPath on the server whose account
     /ftpServerCertification?certificationParams gives; the form then records it as a courseware of fromResourceId. --%>
<p>FTP: <c:out value="${certificationParams}, ${targetPath}, ${fileExtension}, needRename=${needRename}, deleteFile=${deleteFile}"/></p>
<form method="post" action="${pageContext.request.contextPath}/module/courseware/save.do">
<c:forEach items="fromResourceId,resourceType,resSubType,terminal" var="n"><input type="hidden" name="${n}" value="${fn:escapeXml(requestScope[n])}"></c:forEach>
<input type="hidden" name="courseWareType" value="${courseType}">
<label>标题 <input name="title"></label><br><label>文件 <input name="location" value="${fn:escapeXml(targetPath)}/"></label><br><label>格式 <input name="format"></label><br>
<button>保存</button></form>
