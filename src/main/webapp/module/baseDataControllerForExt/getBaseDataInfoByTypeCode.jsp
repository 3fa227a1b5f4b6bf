<%@ page contentType="application/json;charset=UTF-8" import="com.jalrinix.utils.JSONUtils" %><%
Object data = request.getAttribute("data");
%>{"success":<%= data != null %>,"data":<%= JSONUtils.objToJson(data == null ? new java.util.ArrayList() : data) %>}
