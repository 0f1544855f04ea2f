<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>执行缓存刷新申请</title></head><body>
<h3>执行缓存刷新申请</h3>
<%@ include file="cacheRefresh_lines.jspf" %>
<c:if test="${not empty applyBatchDefineSearch}">
<form action="refreshCaches.do" method="post">
	<input type="hidden" name="applyBatchId" value="<c:out value="${applyBatchDefineSearch.applyBatchID}"/>"/>
	<input type="submit" value="立即刷新"/>
</form>
<form action="timeRefresh.do" method="post">
	<input type="hidden" name="applyBatchId" value="<c:out value="${applyBatchDefineSearch.applyBatchID}"/>"/>
	<input type="submit" value="交给定时刷新"/>
</form>
</c:if>
<a href="applyBatchSearchMenu.do">返回</a>
</body></html>
