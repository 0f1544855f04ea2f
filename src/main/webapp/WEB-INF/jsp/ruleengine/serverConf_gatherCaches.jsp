<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>集合的缓存类型</title></head><body>
<h3>集合 <c:out value="${gatherId}"/> 的缓存类型</h3>
<form action="gatherCacheConfDelete.do" method="post">
	<input type="hidden" name="gatherId" value="<c:out value="${gatherId}"/>"/>
<c:set var="items" value="${gatherCacheConfList}"/><c:set var="chk" value="gatherCacheId"/>
<%@ include file="serverConf_items.jspf" %>
<input type="submit" value="删除选中"/>
</form>
<a href="gatherCacheConfAdd.do?gatherId=<c:out value="${gatherId}"/>">添加缓存类型</a>
<a href="gatherConfSerach.do">返回服务器集合</a>
</body></html>
