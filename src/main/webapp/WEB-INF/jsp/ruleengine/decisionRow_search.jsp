<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>决策表行</title></head><body>
<h3>决策表行查询</h3>
<form id="searchForm" action="decisionRowSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	决策表ID：<input type="text" name="tableId" value="<c:out value="${decisionRowSearch.tableId}"/>"/>
	行ID：<input type="text" name="decisionRowId" value="<c:out value="${decisionRowSearch.decisionRowId}"/>"/>
	<input type="submit" value="查询"/>
	（决策表ID见规则的“决策表与版本”页）
</form>
<form action="decisionRowDelete.do" method="post">
<table border="1">
	<tr><th></th><th>行ID</th><th>决策表ID</th><th>行号</th><th>列值（导入时）</th><th></th></tr>
	<c:forEach items="${decisionRowList}" var="r">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${r.decisionRowId}"/>"/></td>
		<td><c:out value="${r.decisionRowId}"/></td><td><c:out value="${r.tableId}"/></td><td><c:out value="${r.indexId}"/></td>
		<td><c:forEach begin="1" end="500" var="i"><c:set var="p" value="${i < 10 ? 'col0' : 'col'}${i}"/><c:if test="${not empty r[p]}">
			<c:out value="${p}=${r[p]}"/>；</c:if></c:forEach></td>
		<td><a href="decisionRowUpdateInput.do?decisionRowId=<c:out value="${r.decisionRowId}"/>">修改转码值</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
