<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>查看用户权限</title></head><body>
<h3>用户权限</h3>
<table border="1">
	<tr><th>编号</th><td><c:out value="${userPopedom.userId}"/></td></tr>
	<tr><th>用户名</th><td><c:out value="${userPopedom.englishName}"/></td></tr>
	<tr><th>权限级别</th><td><c:out value="${userPopedom.isValidate}"/></td></tr>
	<tr><th>创建人</th><td><c:out value="${userPopedom.createdBy}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${userPopedom.updatedBy}"/></td></tr>
	<tr><th>修改时间</th><td><c:out value="${userPopedom.updatedDate}"/></td></tr>
</table>
<a href="userPopedomSearchMenu.do">返回</a>
</body></html>
