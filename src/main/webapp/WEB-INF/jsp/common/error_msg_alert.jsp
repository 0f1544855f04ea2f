<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>错误</title></head>
<body>
<h3>操作失败</h3>
<p id="errorMsg"><c:out value="${errorMsg}"/></p>
<pre style="display:none"><c:out value="${exception}"/></pre>
<p><a href="javascript:history.back()">返回</a></p>
</body></html>
