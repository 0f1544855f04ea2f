<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>查看集合包</title></head><body>
<h3>集合包</h3>
<table border="1">
	<tr><th>包ID</th><td><c:out value="${collectionPackage.packageId}"/></td></tr>
	<tr><th>包名称</th><td><c:out value="${collectionPackage.packageName}"/></td></tr>
	<tr><th>类型</th><td><c:choose><c:when test="${collectionPackage.isvehicle == '1'}">车险</c:when><c:when test="${collectionPackage.isvehicle == '0'}">非车险</c:when></c:choose></td></tr>
	<tr><th>创建人</th><td><c:out value="${collectionPackage.createdBy}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${collectionPackage.updatedBy}"/></td></tr>
	<tr><th>修改时间</th><td><c:out value="${collectionPackage.updatedDate}"/></td></tr>
</table>
<p>包内代码：</p>
<table border="1">
	<tr><th>代码</th><th>名称</th></tr>
	<c:forEach items="${collectionPackage.collectionRelationList}" var="r">
	<tr><td><c:out value="${r.objCode}"/></td><td><c:out value="${r.objName}"/></td></tr>
	</c:forEach>
</table>
<p>代码表中的名称：</p>
<table border="1">
	<tr><th>代码</th><th>名称</th></tr>
	<c:forEach items="${otherList}" var="o">
	<tr><td><c:out value="${o.autoRiskCode}"/></td><td><c:out value="${o.autoRiskChnName}"/></td></tr>
	</c:forEach>
</table>
<a href="collectionPackageUpdateInput.do?packageId=<c:out value="${collectionPackage.packageId}"/>">修改</a>
<a href="collectionPackageSearchMenu.do?isvehicle=<c:out value="${collectionPackage.isvehicle}"/>">返回</a>
</body></html>
