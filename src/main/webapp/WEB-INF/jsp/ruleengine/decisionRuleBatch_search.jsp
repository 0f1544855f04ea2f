<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>规则批次</title></head><body>
<c:set var="types" value="${param.businessTypes}"/>
<h3>规则批次查询（业务类型 <c:out value="${types}"/>）</h3>
<form id="searchForm" action="decisionRuleBatchSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	<input type="hidden" name="businessTypes" value="<c:out value="${types}"/>"/>
	业务类型：<select name="businessType"><option value="">全部</option>
		<c:forEach items="${businessTypeMap}" var="t"><option value="${t.key}" <c:if test="${t.key == decisionRuleBatchSearch.businessType}">selected="selected"</c:if>>${t.key} <c:out value="${t.value}"/></option></c:forEach>
	</select>
	批次ID：<input type="text" name="batchId" size="6" value="<c:out value="${decisionRuleBatchSearch.batchId}"/>"/>
	批次名称：<input type="text" name="batchName" value="<c:out value="${decisionRuleBatchSearch.batchName}"/>"/>
	<input type="submit" value="查询"/>
	<a href="decisionRuleBatchAddInput.do?businessTypes=<c:out value="${types}"/>">新增批次</a>
</form>
<form action="decisionRuleBatchDelete.do" method="post">
<table border="1">
	<tr><th></th><th>批次ID</th><th>批次名称</th><th>业务类型</th><th>生效版本</th><th>修改人</th><th></th></tr>
	<c:forEach items="${decisionRuleBatchList}" var="b">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${b.batchId}"/>"/></td>
		<td><c:out value="${b.batchId}"/></td><td><c:out value="${b.batchName}"/></td>
		<td><c:out value="${b.businessType} ${businessTypeMap[b.businessType]}"/></td>
		<td><c:out value="${b.versionNo}"/></td><td><c:out value="${b.updatedBy}"/></td>
		<td><a href="decisionRuleBatchView.do?batchId=<c:out value="${b.batchId}"/>">查看</a>
			<a href="decisionRuleBatchUpdateInput.do?batchId=<c:out value="${b.batchId}"/>&amp;businessType=<c:out value="${b.businessType}"/>">修改</a>
			<a href="batchRuleAddInput.do?batchId=<c:out value="${b.batchId}"/>&amp;businessType=<c:out value="${b.businessType}"/>">规则实例</a>
			<a href="importRulesMenu.do?batchId=<c:out value="${b.batchId}"/>">导入决策表</a>
			<a href="dRBatchOperateInput.do?batchId=<c:out value="${b.batchId}"/>">版本与生效</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>（有规则实例的批次须先在“修改”中去掉所有机构）
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
