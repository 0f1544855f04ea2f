<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新增用户权限</title></head><body>
<h3>新增用户权限</h3>
<form action="userPopedomAdd.do" method="post">
	用户名：<input type="text" name="englishName"/>
	权限级别：<input type="text" name="isValidate" value="4"/>
	<input type="submit" value="保存"/>
</form>
<a href="userPopedomSearchMenu.do">返回</a>
</body></html>
