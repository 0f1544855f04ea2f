<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>变更批次</title></head><body>
<h3>决策变更批次查询</h3>
<form id="searchForm" action="dChangesBatchSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	批次号：<input type="text" name="batchNo" value="<c:out value="${decisionChangesBatchSearch.batchNo}"/>"/>
	列定义ID：<input type="text" name="columnDefineId" value="<c:out value="${decisionChangesBatchSearch.columnDefineId}"/>"/>
	条件值：<input type="text" name="conditionValue" value="<c:out value="${decisionChangesBatchSearch.conditionValue}"/>"/>
	任务：<select name="taskFlag"><option value="">全部</option>
		<option value="0" <c:if test="${decisionChangesBatchSearch.taskFlag == '0'}">selected</c:if>>0 未生成</option>
		<option value="1" <c:if test="${decisionChangesBatchSearch.taskFlag == '1'}">selected</c:if>>1 已生成</option></select>
	<input type="submit" value="查询"/>
	<a href="dChangesBatchAddInput.do">新增</a>
	<a href="decisionChangesSearchMenu.do">变更提醒</a>
</form>
<form action="dChangesBatchDelete.do" method="post">
<table border="1">
	<tr><th></th><th>批次号</th><th>列定义ID</th><th>条件值</th><th>任务</th><th>创建人</th><th>创建时间</th><th>修改人</th><th></th></tr>
	<c:forEach items="${decisionChangesBatchList}" var="b">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${b.batchNo}"/>"/></td>
		<td><c:out value="${b.batchNo}"/></td><td><c:out value="${b.columnDefineId}"/></td><td><c:out value="${b.conditionValue}"/></td>
		<td><c:out value="${b.taskFlag}"/><c:if test="${b.taskFlag == '0'}"> 未生成</c:if><c:if test="${b.taskFlag == '1'}"> 已生成</c:if></td>
		<td><c:out value="${b.createdBy}"/></td><td><c:out value="${b.createdDate}"/></td><td><c:out value="${b.updatedBy}"/></td>
		<td><a href="dChangesBatchView.do?batchNo=<c:out value="${b.batchNo}"/>">查看</a>
			<a href="dChangesBatchUpdateInput.do?batchNo=<c:out value="${b.batchNo}"/>">修改</a>
			<a href="decisionChangesSearch.do?batchNo=<c:out value="${b.batchNo}"/>">变更提醒</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
