<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>重新加载本机缓存</title></head><body>
<h3>重新加载本机缓存</h3>
<p id="result">已重新加载：<c:out value="${listSize}"/></p>
<form action="validateNewRule.do" method="post">
	规则ID（common = 公共缓存）：<input type="text" name="id"/>
	<input type="submit" value="重新加载"/>
</form>
<form action="validateNewRule.do" method="post">
	<input type="submit" value="重新加载全部缓存"/>
</form>
</body></html>
