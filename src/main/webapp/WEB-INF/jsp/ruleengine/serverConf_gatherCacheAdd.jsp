<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>添加集合的缓存类型</title></head><body>
<h3>向集合 <c:out value="${gatherId}"/> 添加缓存类型</h3>
<form action="gatherCacheConfSave.do" method="post">
	<input type="hidden" name="gatherId" value="<c:out value="${gatherId}"/>"/>
<c:set var="items" value="${gatherCacheConfList}"/><c:set var="chk" value="itemId"/>
<%@ include file="serverConf_items.jspf" %>
<input type="submit" value="添加选中"/>
</form>
<a href="gatherCacheConfSerach.do?gatherId=<c:out value="${gatherId}"/>">返回</a>
</body></html>
