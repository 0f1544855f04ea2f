<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>缓存刷新申请</title></head><body>
<h3>缓存刷新申请查询</h3>
<form id="searchForm" action="cacheRefreshApplyList.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	批次名称：<input type="text" name="batchName" value="<c:out value="${applyBatchSearch.batchName}"/>"/>
	部门代码：<input type="text" name="departmentCode" value="<c:out value="${applyBatchSearch.department}"/>"/>
	状态：<select name="state">
		<option value="">全部</option>
		<option value="0" ${applyBatchSearch.state == '0' ? 'selected' : ''}>待执行</option>
		<option value="1" ${applyBatchSearch.state == '1' ? 'selected' : ''}>已执行</option>
	</select>
	<input type="submit" value="查询"/>
	<a href="cacheRefreshApply.do">新增申请</a>
</form>
<form action="batchImport.do" method="post" enctype="multipart/form-data">
	Excel导入（.xls/.xlsx，首行为标题：批次名称、部门名称、缓存类型（新规则刷新、新规则口径表刷新、新规则全量刷新、新规则包缓存刷新）、口径类型、规则ID）：
	<input type="file" name="file"/>
	<input type="submit" value="导入"/>
</form>
<form action="cacheApplyBatchDelete.do" method="post">
<table border="1">
	<tr><th></th><th>批次号</th><th>批次名称</th><th>申请人</th><th>部门</th><th>状态</th><th>申请时间</th><th></th></tr>
	<c:forEach items="${cacheRefreshApplyList}" var="a">
	<tr>
		<td><input type="checkbox" name="selectChk" value="<c:out value="${a.applyBatchID}"/>"/></td>
		<td><c:out value="${a.applyBatchID}"/></td><td><c:out value="${a.batchName}"/></td><td><c:out value="${a.applyer}"/></td>
		<td><c:out value="${a.department}"/></td><td>${a.state == '1' ? '已执行' : '待执行'}</td><td><c:out value="${a.createDate}"/></td>
		<td><a href="cacheApplyBatchInfoSearch.do?applyBatchID=${a.applyBatchID}">明细</a>
			<a href="chooseCheckWay.do?selectChk=${a.applyBatchID}">执行</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
