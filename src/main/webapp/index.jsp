<%@ page contentType="text/html;charset=UTF-8" %>
<html><head><title>e-learning</title></head><body><h1>e-learning management</h1></body></html>
