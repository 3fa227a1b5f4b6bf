<%@ page pageEncoding="UTF-8" %><%@ include file="/WEB-INF/jspf/head.jspf" %>
<c:url var="course" value="findAppraise.do"><c:param name="searchCommontType" value="1"/><c:param name="searchSourceId" value="${result.courseId}"/></c:url>
<c:url var="teacher" value="findContributorAppraise.do"><c:param name="searchTargetId" value="${result.courseId}"/></c:url>
<p>课程评分</p><iframe src="${fn:escapeXml(course)}" width="100%" height="260"></iframe>
<p>讲师评分 (${fn:length(result.contributorList)})</p><iframe src="${fn:escapeXml(teacher)}" width="100%" height="360"></iframe>
