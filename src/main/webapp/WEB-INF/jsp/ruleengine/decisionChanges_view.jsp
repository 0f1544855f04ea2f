<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>查看决策变更提醒</title></head><body>
<h3>决策变更提醒</h3>
<c:set var="d" value="${decisionChanges}"/>
<table border="1">
	<tr><th>变更ID</th><td><c:out value="${d.changeId}"/></td></tr>
	<tr><th>批次号</th><td><c:out value="${d.batchNo}"/></td></tr>
	<tr><th>决策行ID</th><td><c:out value="${d.decisionRowId}"/></td></tr>
	<tr><th>列定义ID</th><td><c:out value="${d.columnDefineId}"/></td></tr>
	<tr><th>列值</th><td><c:out value="${d.colValue}"/></td></tr>
	<tr><th>条件值</th><td><c:out value="${d.conditionValue}"/></td></tr>
	<tr><th>状态</th><td><c:out value="${d.status}"/><c:if test="${d.status == '0'}"> 未处理</c:if><c:if test="${d.status == '1'}"> 已处理</c:if></td></tr>
	<tr><th>创建人</th><td><c:out value="${d.createdBy}"/></td></tr>
	<tr><th>创建时间</th><td><c:out value="${d.createdDate}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${d.updatedBy}"/></td></tr>
	<tr><th>修改时间</th><td><c:out value="${d.updatedDate}"/></td></tr>
</table>
<form action="decisionChangesDeal.do" method="post">
	<input type="hidden" name="objectId" value="<c:out value="${d.changeId}"/>"/>
	<input type="submit" value="处理"/>
</form>
<a href="decisionChangesSearch.do?batchNo=<c:out value="${d.batchNo}"/>">同批次提醒</a>
<a href="decisionChangesSearchMenu.do">返回</a>
</body></html>
