<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><body>
用户：<span id="userName"><c:out value="${userName}"/></span>
角色：<span id="userRole"><c:out value="${userRole}"/></span>
登录时间：<c:out value="${loginDate}"/>
</body></html>
