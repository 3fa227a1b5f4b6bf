<%@include file="/module/courseware/uploadcomponent/resourceUpload.jsp"%>
