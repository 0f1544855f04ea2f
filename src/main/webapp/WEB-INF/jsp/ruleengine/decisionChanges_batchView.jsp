<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>查看变更批次</title></head><body>
<h3>决策变更批次</h3>
<c:set var="b" value="${decisionChangesBatch}"/>
<table border="1">
	<tr><th>批次号</th><td><c:out value="${b.batchNo}"/></td></tr>
	<tr><th>列定义ID</th><td><c:out value="${b.columnDefineId}"/></td></tr>
	<tr><th>条件值</th><td><c:out value="${b.conditionValue}"/></td></tr>
	<tr><th>任务</th><td><c:out value="${b.taskFlag}"/><c:if test="${b.taskFlag == '0'}"> 未生成</c:if><c:if test="${b.taskFlag == '1'}"> 已生成</c:if></td></tr>
	<tr><th>创建人</th><td><c:out value="${b.createdBy}"/></td></tr>
	<tr><th>创建时间</th><td><c:out value="${b.createdDate}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${b.updatedBy}"/></td></tr>
	<tr><th>修改时间</th><td><c:out value="${b.updatedDate}"/></td></tr>
</table>
<form action="dChangesBatchGenerateTask.do" method="post">
	<input type="hidden" name="batchNo" value="<c:out value="${b.batchNo}"/>"/>
	<input type="submit" value="生成变更任务"/>
</form>
<a href="dChangesBatchUpdateInput.do?batchNo=<c:out value="${b.batchNo}"/>">修改</a>
<a href="decisionChangesSearch.do?batchNo=<c:out value="${b.batchNo}"/>">变更提醒</a>
<a href="dChangesBatchSearchMenu.do">返回</a>
</body></html>
