<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>列维护</title></head><body>
<h3>列维护</h3>
<form action="columnPreserveSearch.do" method="post">
	列ID：<input type="text" name="columnDefineId" value="<c:out value="${param.columnDefineId}"/>"/>
	列名称：<input type="text" name="columnName" value="<c:out value="${param.columnName}"/>"/>
	英文名：<input type="text" name="columnEnglishName" value="<c:out value="${param.columnEnglishName}"/>"/>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><th>列ID</th><th>列名称</th><th>英文名</th><th>列类型</th><th>运行方式</th><th>转码类型</th><th>常量key</th><th></th></tr>
	<c:forEach items="${decisionColumnDefineList}" var="d">
	<tr>
		<td><c:out value="${d.columnDefineId}"/></td><td><c:out value="${d.columnName}"/></td><td><c:out value="${d.columnEnglishName}"/></td>
		<td><c:out value="${d.columnType}"/></td><td><c:out value="${d.executeType}"/></td><td><c:out value="${d.exchangeType}"/></td>
		<td><c:out value="${d.constantKey}"/></td>
		<td><a href="decisionColumnDefineView.do?columnDefineId=<c:out value="${d.columnDefineId}"/>">查看</a>
			<a href="decisionColumnDefineUpdateInput.do?columnDefineId=<c:out value="${d.columnDefineId}"/>">修改</a>
			<a href="columnConstantSearch.do?columnDefineId=<c:out value="${d.columnDefineId}"/>">常量维护</a></td>
	</tr>
	</c:forEach>
</table>
</body></html>
