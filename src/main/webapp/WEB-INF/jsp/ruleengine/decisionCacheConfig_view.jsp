<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>查看决策缓存配置</title></head><body>
<h3>决策缓存配置</h3>
<table border="1">
	<tr><th>缓存ID</th><td><c:out value="${decisionCacheConfig.cacheId}"/></td></tr>
	<tr><th>缓存名称</th><td><c:out value="${decisionCacheConfig.cacheName}"/></td></tr>
	<tr><th>缓存类型</th><td><c:out value="${decisionCacheConfig.cacheType}"/></td></tr>
	<tr><th>列定义ID</th><td><c:out value="${decisionCacheConfig.columnDefineId}"/></td></tr>
	<tr><th>查询语句ID</th><td><c:out value="${decisionCacheConfig.sqlId}"/></td></tr>
	<tr><th>查询参数</th><td><c:out value="${decisionCacheConfig.param}"/></td></tr>
	<tr><th>创建人</th><td><c:out value="${decisionCacheConfig.createdBy}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${decisionCacheConfig.updatedBy}"/></td></tr>
	<tr><th>修改时间</th><td><c:out value="${decisionCacheConfig.updatedDate}"/></td></tr>
</table>
<a href="decisionCacheConfigUpdateInput.do?cacheId=${decisionCacheConfig.cacheId}">修改</a>
<a href="decisionCacheConfigSearchMenu.do">返回</a>
</body></html>
