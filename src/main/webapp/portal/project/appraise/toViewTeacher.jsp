<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><c:redirect url="/module/appraise/findContributorAppraise.do"><c:param name="searchTargetId" value="${result.targetId}"/></c:redirect>
