<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新销售规则批次</title></head><body>
<c:set var="batch" value="${decisionRuleBatch}"/>
<h3>新销售规则批次 <c:out value="${batch.batchId} ${batch.batchName}"/></h3>
<table border="1">
	<tr><th>业务类型</th><td><c:out value="${batch.businessType} ${businessTypeMap[batch.businessType]}"/></td></tr>
	<tr><th>业务条线</th><td><c:out value="${batch.bussinessLineType} ${businessRuleLineTypeMap[batch.bussinessLineType]}"/></td></tr>
	<tr><th>生效版本</th><td><c:out value="${batch.versionNo}"/></td></tr>
	<tr><th>机构</th><td><c:out value="${departmentCodes}"/></td></tr>
	<tr><th>创建人</th><td><c:out value="${batch.createdBy}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${batch.updatedBy}"/></td></tr>
</table>
<h4>规则实例</h4>
<table border="1">
	<tr><th>规则ID</th><th>规则名称</th><th>规则定义</th><th>机构</th><th>生效版本</th><th></th></tr>
	<c:forEach items="${batch.decisionRules}" var="r">
	<tr><td><c:out value="${r.ruleId}"/></td><td><c:out value="${r.ruleName}"/></td><td><c:out value="${r.ruleDefineId} ${r.ruleDefineName}"/></td>
		<td><c:out value="${r.departmentCode} ${r.departmentName}"/></td><td><c:out value="${r.versionNo}"/></td>
		<td><a href="decisionRuleUpdateInput.do?ruleId=<c:out value="${r.ruleId}"/>">决策表与版本</a></td></tr>
	</c:forEach>
</table>
<p><a href="newSaleDecisionRuleBatchUpdateInput.do?batchId=<c:out value="${batch.batchId}"/>&amp;businessType=<c:out value="${batch.businessType}"/>">修改</a>
	<a href="newSaleImportRulesMenu.do?batchIds=<c:out value="${batch.batchId}"/>">导入决策表</a>
	<a href="newSaleDRBatchOperateInput.do?batchId=<c:out value="${batch.batchId}"/>">版本</a>
	<a href="newSaleDecisionRuleBatchSearch.do?businessTypes=<c:out value="${batch.businessType}"/>&amp;businessType=<c:out value="${batch.businessType}"/>">返回查询</a></p>
</body></html>
