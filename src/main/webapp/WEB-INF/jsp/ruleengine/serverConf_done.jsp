<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>服务器配置</title></head><body>
<p>操作成功。</p>
<c:if test="${not empty param.gatherId}">
	<a href="serverConfInfoSerach.do?gatherId=<c:out value="${param.gatherId}"/>">返回集合的服务器</a>
	<a href="gatherCacheConfSerach.do?gatherId=<c:out value="${param.gatherId}"/>">返回集合的缓存类型</a>
	<a href="cacheConfInfoSerach.do?gatherId=<c:out value="${param.gatherId}"/>">返回集合的缓存类目</a>
</c:if>
<a href="serverConfSerach.do">返回服务器配置</a>
<a href="gatherConfSerach.do">返回服务器集合</a>
</body></html>
