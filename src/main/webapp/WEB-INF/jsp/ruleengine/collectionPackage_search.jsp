<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>集合包</title></head><body>
<h3><c:choose><c:when test="${isvehicle == '1'}">车险</c:when><c:when test="${isvehicle == '0'}">非车险</c:when></c:choose>集合包查询</h3>
<form id="searchForm" action="collectionPackageSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	<input type="hidden" name="isvehicle" value="<c:out value="${isvehicle}"/>"/>
	包ID：<input type="text" name="packageId" value="<c:out value="${collectionPackageSearch.packageId}"/>"/>
	包名称：<input type="text" name="packageName" value="<c:out value="${collectionPackageSearch.packageName}"/>"/>
	<input type="submit" value="查询"/>
	<a href="collectionPackageAddInput.do?isvehicle=<c:out value="${isvehicle}"/>">新增</a>
</form>
<form action="collectionPackageDelete.do" method="post">
<input type="hidden" name="isvehicle" value="<c:out value="${isvehicle}"/>"/>
<table border="1">
	<tr><th></th><th>包ID</th><th>包名称</th><th>类型</th><th>包内代码</th><th>修改人</th><th>修改时间</th><th></th></tr>
	<c:forEach items="${collectionPackageList}" var="cp">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${cp.packageId}"/>"/></td>
		<td><c:out value="${cp.packageId}"/></td><td><c:out value="${cp.packageName}"/></td>
		<td><c:choose><c:when test="${cp.isvehicle == '1'}">车险</c:when><c:when test="${cp.isvehicle == '0'}">非车险</c:when></c:choose></td>
		<td><c:forEach items="${cp.collectionRelationList}" var="r"><c:out value="${r.objCode}"/> <c:out value="${r.objName}"/>；</c:forEach></td>
		<td><c:out value="${cp.updatedBy}"/></td><td><c:out value="${cp.updatedDate}"/></td>
		<td><a href="collectionPackageView.do?packageId=<c:out value="${cp.packageId}"/>">查看</a>
			<a href="collectionPackageUpdateInput.do?packageId=<c:out value="${cp.packageId}"/>">修改</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
