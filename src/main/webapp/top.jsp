<%@ page pageEncoding="UTF-8" %><%@ include file="/WEB-INF/jspf/head.jspf" %>
<%-- listTop: the scopes of the user's roles; choosing one makes it (and its role) the session's current scope --%>
<form action="listTop.do"><input type="hidden" name="curRoleMC" value="${fn:escapeXml(roleCode)}"><label>范围 <select name="curScopeMC">
<c:forEach items="${deptList}" var="d"><option value="${fn:escapeXml(d.deptID)}" ${d.deptID == deptID ? 'selected' : ''}><c:out value="${d.deptName}"/></option></c:forEach>
</select></label> <button>切换</button></form>
<p>当前: <c:out value="${sessionScope.currentRole.roleName} ${sessionScope.currentScope.deptName}"/></p>
