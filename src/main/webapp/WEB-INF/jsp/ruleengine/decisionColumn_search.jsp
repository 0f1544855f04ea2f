<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ include file="decisionColumn_types.jspf" %>
<html><head><title>决策列定义</title></head><body>
<h3>决策列定义查询</h3>
<form id="searchForm" action="decisionColumnDefineSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	列ID：<input type="text" name="columnDefineId" value="<c:out value="${decisionColumnDefineSearch.columnDefineId}"/>"/>
	列名称：<input type="text" name="columnName" value="<c:out value="${decisionColumnDefineSearch.columnName}"/>"/>
	英文名：<input type="text" name="columnEnglishName" value="<c:out value="${decisionColumnDefineSearch.columnEnglishName}"/>"/>
	<br/>
	列类型：<select name="columnType"><option value="">全部</option>
		<c:forEach items="${columnTypes}" var="t"><c:set var="v" value="${fn:substringBefore(t, '=')}"/>
		<option value="${v}" <c:if test="${v == decisionColumnDefineSearch.columnType}">selected</c:if>><c:out value="${fn:substringAfter(t, '=')}"/></option></c:forEach>
	</select>
	运行方式：<select name="executeType"><option value="">全部</option>
		<c:forEach items="${executeTypes}" var="t"><c:set var="v" value="${fn:substringBefore(t, '=')}"/>
		<option value="${v}" <c:if test="${v == decisionColumnDefineSearch.executeType}">selected</c:if>><c:out value="${v}"/> <c:out value="${fn:substringAfter(t, '=')}"/></option></c:forEach>
	</select>
	转码类型：<select name="exchangeType"><option value="">全部</option>
		<c:forEach items="${exchangeTypes}" var="t"><c:set var="v" value="${fn:substringBefore(t, '=')}"/>
		<option value="${v}" <c:if test="${v == decisionColumnDefineSearch.exchangeType}">selected</c:if>><c:out value="${v}"/> <c:out value="${fn:substringAfter(t, '=')}"/></option></c:forEach>
	</select>
	<input type="submit" value="查询"/>
	<a href="decisionColumnDefineAddInput.do">新增</a>
</form>
<form action="decisionColumnDefineDelete.do" method="post">
<table border="1">
	<tr><th></th><th>列ID</th><th>列名称</th><th>英文名</th><th>列类型</th><th>运行方式</th><th>转码类型</th><th>校验类型</th><th>常量key</th><th>修改人</th><th></th></tr>
	<c:forEach items="${decisionColumnDefineList}" var="d">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${d.columnDefineId}"/>"/></td>
		<td><c:out value="${d.columnDefineId}"/></td><td><c:out value="${d.columnName}"/></td><td><c:out value="${d.columnEnglishName}"/></td>
		<td><c:out value="${d.columnType}"/></td><td><c:out value="${d.executeType}"/></td><td><c:out value="${d.exchangeType}"/></td>
		<td><c:out value="${d.verifyType}"/></td><td><c:out value="${d.constantKey}"/></td><td><c:out value="${d.updatedBy}"/></td>
		<td><a href="decisionColumnDefineView.do?columnDefineId=<c:out value="${d.columnDefineId}"/>">查看</a>
			<a href="decisionColumnDefineUpdateInput.do?columnDefineId=<c:out value="${d.columnDefineId}"/>">修改</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
