<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>修改用户权限</title></head><body>
<h3>修改用户权限</h3>
<form action="userPopedomUpdate.do" method="post">
	<input type="hidden" name="userId" value="<c:out value="${userPopedom.userId}"/>"/>
	用户名：<input type="text" name="englishName" value="<c:out value="${userPopedom.englishName}"/>"/>
	权限级别：<input type="text" name="isValidate" value="<c:out value="${userPopedom.isValidate}"/>"/>
	<input type="submit" value="保存"/>
</form>
<a href="userPopedomSearchMenu.do">返回</a>
</body></html>
