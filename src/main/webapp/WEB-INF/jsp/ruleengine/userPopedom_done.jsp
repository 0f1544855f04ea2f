<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>用户权限</title></head><body>
<p>保存成功。</p>
<a href="userPopedomSearchMenu.do">返回查询</a>
</body></html>
