<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>决策变更提醒</title></head><body>
<h3>决策变更提醒查询</h3>
<form id="searchForm" action="decisionChangesSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	批次号：<input type="text" name="batchNo" value="<c:out value="${decisionChangesSearch.batchNo}"/>"/>
	决策行ID：<input type="text" name="decisionRowId" value="<c:out value="${decisionChangesSearch.decisionRowId}"/>"/>
	列定义ID：<input type="text" name="columnDefineId" value="<c:out value="${decisionChangesSearch.columnDefineId}"/>"/>
	列值：<input type="text" name="colValue" value="<c:out value="${decisionChangesSearch.colValue}"/>"/>
	状态：<select name="status"><option value="">全部</option>
		<option value="0" <c:if test="${decisionChangesSearch.status == '0'}">selected</c:if>>0 未处理</option>
		<option value="1" <c:if test="${decisionChangesSearch.status == '1'}">selected</c:if>>1 已处理</option></select>
	<input type="submit" value="查询"/>
	<a href="decisionChangesAddInput.do">新增</a>
	<a href="dChangesBatchSearchMenu.do">变更批次</a>
</form>
<form action="decisionChangesDeal.do" method="post">
<table border="1">
	<tr><th></th><th>变更ID</th><th>批次号</th><th>决策行ID</th><th>列定义ID</th><th>列值</th><th>条件值</th><th>状态</th><th>修改人</th><th>修改时间</th><th></th></tr>
	<c:forEach items="${decisionChangesList}" var="d">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${d.changeId}"/>"/></td>
		<td><c:out value="${d.changeId}"/></td><td><c:out value="${d.batchNo}"/></td><td><c:out value="${d.decisionRowId}"/></td>
		<td><c:out value="${d.columnDefineId}"/></td><td><c:out value="${d.colValue}"/></td><td><c:out value="${d.conditionValue}"/></td>
		<td><c:out value="${d.status}"/><c:if test="${d.status == '0'}"> 未处理</c:if><c:if test="${d.status == '1'}"> 已处理</c:if></td>
		<td><c:out value="${d.updatedBy}"/></td><td><c:out value="${d.updatedDate}"/></td>
		<td><a href="decisionChangesView.do?changeId=<c:out value="${d.changeId}"/>">查看</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="处理选中（转码更新决策行）"/>
<input type="submit" value="更新选中" formaction="decisionChangesUpdateInput.do"/>
<input type="submit" value="删除选中" formaction="decisionChangesDelete.do"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
