<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新增集合包</title></head><body>
<h3>新增集合包</h3>
<c:set var="isvehicleValue" value="${isvehicle}"/>
<form action="collectionPackageAdd.do" method="post">
	包名称：<input type="text" name="packageName"/>
	<c:choose>
		<c:when test="${empty isvehicle}">类型：<select name="isvehicle"><option value="1">车险</option><option value="0">非车险</option></select></c:when>
		<c:otherwise><input type="hidden" name="isvehicle" value="<c:out value="${isvehicle}"/>"/></c:otherwise>
	</c:choose>
	<%@ include file="collectionPackage_items.jspf" %>
	<input type="submit" value="保存"/>
</form>
<a href="collectionPackageSearchMenu.do?isvehicle=<c:out value="${isvehicle}"/>">返回</a>
</body></html>
