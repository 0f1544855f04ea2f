<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>修改集合包</title></head><body>
<h3>修改集合包</h3>
<c:set var="isvehicleValue" value="${collectionPackage.isvehicle}"/>
<form action="collectionPackageUpdate.do" method="post">
	<input type="hidden" name="packageId" value="<c:out value="${collectionPackage.packageId}"/>"/>
	<input type="hidden" name="isvehicle" value="<c:out value="${collectionPackage.isvehicle}"/>"/>
	包ID：<c:out value="${collectionPackage.packageId}"/>
	包名称：<input type="text" name="packageName" value="<c:out value="${collectionPackage.packageName}"/>"/>
	<p>包内代码（取消勾选即移出）：</p>
	<table border="1">
		<tr><th>保留</th><th>代码</th><th>名称</th></tr>
		<c:forEach items="${collectionPackage.collectionRelationList}" var="r">
		<tr>
			<td><input type="checkbox" name="productCode" value="<c:out value="${r.objCode}"/>" checked="checked"/>
				<input type="hidden" name="productName" value="<c:out value="${r.objName}"/>"/>
				<input type="hidden" name="product" value="<c:out value="${r.objCode} ${r.objName}"/>"/></td>
			<td><c:out value="${r.objCode}"/></td><td><c:out value="${r.objName}"/></td>
		</tr>
		</c:forEach>
	</table>
	<p>添加代码：</p>
	<%@ include file="collectionPackage_items.jspf" %>
	<input type="submit" value="保存"/>
</form>
<a href="collectionPackageSearchMenu.do?isvehicle=<c:out value="${collectionPackage.isvehicle}"/>">返回</a>
</body></html>
