<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>集合的缓存类目</title></head><body>
<h3>集合 <c:out value="${gatherId}"/> 的缓存类目</h3>
<form action="cacheConfInfoDelete.do" method="post">
	<input type="hidden" name="gatherId" value="<c:out value="${gatherId}"/>"/>
<c:set var="items" value="${cacheConfList}"/><c:set var="chk" value="itemId"/>
<%@ include file="serverConf_items.jspf" %>
<input type="submit" value="移出选中（移出所有集合）"/>
</form>
<a href="cacheConfInfoAddInput.do?gatherId=<c:out value="${gatherId}"/>">添加缓存类目</a>
<a href="gatherConfSerach.do">返回服务器集合</a>
</body></html>
