<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>决策缓存配置</title></head><body>
<h3>决策缓存配置查询</h3>
<form id="searchForm" action="decisionCacheConfigSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	缓存名称：<input type="text" name="cacheName" value="<c:out value="${decisionCacheConfigSearch.cacheName}"/>"/>
	缓存类型：<input type="text" name="cacheType" value="<c:out value="${decisionCacheConfigSearch.cacheType}"/>"/>
	查询语句ID：<input type="text" name="sqlId" value="<c:out value="${decisionCacheConfigSearch.sqlId}"/>"/>
	<input type="submit" value="查询"/>
	<a href="decisionCacheConfigAddInput.do">新增</a>
</form>
<form action="cacheRefresh.do" method="post">
	刷新本机缓存（规则ID；空 = 全部缓存重新读取，common = 公共缓存）：<input type="text" name="id"/>
	<input type="submit" value="刷新缓存"/>
</form>
<form action="decisionCacheConfigDelete.do" method="post">
<table border="1">
	<tr><th></th><th>缓存ID</th><th>缓存名称</th><th>缓存类型</th><th>列定义ID</th><th>查询语句ID</th><th>查询参数</th><th>修改人</th><th></th></tr>
	<c:forEach items="${decisionCacheConfigList}" var="d">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${d.cacheId}"/>"/></td>
		<td><c:out value="${d.cacheId}"/></td><td><c:out value="${d.cacheName}"/></td><td><c:out value="${d.cacheType}"/></td>
		<td><c:out value="${d.columnDefineId}"/></td><td><c:out value="${d.sqlId}"/></td><td><c:out value="${d.param}"/></td>
		<td><c:out value="${d.updatedBy}"/></td>
		<td><a href="decisionCacheConfigView.do?cacheId=${d.cacheId}">查看</a> <a href="decisionCacheConfigUpdateInput.do?cacheId=${d.cacheId}">修改</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
