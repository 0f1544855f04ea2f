<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<html><head><title>新销售批次版本</title></head><body>
<c:set var="batch" value="${decisionRuleBatch}"/>
<c:set var="rule" value="${decisionRule}"/>
<c:if test="${empty batch}"><form action="newSaleDRBatchOperateInput.do">批次ID：<input type="text" name="batchId"/><input type="submit" value="打开"/></form></c:if>
<c:if test="${not empty batch}">
<h3>新销售批次 <c:out value="${batch.batchId} ${batch.batchName}"/>：版本</h3>
<p>业务类型 <c:out value="${batch.businessType} ${businessTypeMap[batch.businessType]}"/>，业务条线 <c:out value="${batch.bussinessLineType}"/>，
	批次生效版本 <b><c:out value="${batch.versionNo}"/></b>，规则实例 <c:out value="${fn:length(batch.decisionRules)}"/> 条</p>
<c:if test="${empty rule}"><p>批次还没有规则实例。
	<a href="newSaleDecisionRuleBatchUpdateInput.do?batchId=<c:out value="${batch.batchId}"/>&amp;businessType=<c:out value="${batch.businessType}"/>">修改批次的机构</a></p></c:if>
</c:if>
<c:if test="${not empty rule}">
<p>以批次的第一条规则 <c:out value="${rule.ruleId} ${rule.ruleName}"/>（<c:out value="${rule.departmentCode} ${rule.departmentName}"/>，
	规则定义 <c:out value="${rule.ruleDefineId} ${rule.ruleDefineName}"/>）为样例，其生效版本 <b><c:out value="${rule.versionNo}"/></b>。
	<a href="newSaleImportRulesMenu.do?batchIds=<c:out value="${batch.batchId}"/>">导入决策表（新版本）</a></p>

<h4>版本</h4>
<table border="1">
	<tr><th>表ID</th><th>版本号</th><th>版本名称</th><th>起始日期</th></tr>
	<c:forEach items="${rule.tables}" var="t">
	<tr><td><c:out value="${t.tableId}"/></td><td><c:out value="${t.versionNo}"/></td><td><c:out value="${t.versionName}"/></td>
		<td><fmt:formatDate value="${t.versionStartDate}" pattern="yyyy-MM-dd"/></td></tr>
	</c:forEach>
</table>
<c:if test="${not empty rule.tables}">
<form action="newSaleDecisionRuleBatchEffect.do" method="post">
	<input type="hidden" name="objectId" value="<c:out value="${batch.batchId}"/>"/>
	<input type="hidden" name="batchId" value="<c:out value="${batch.batchId}"/>"/>
	<input type="submit" value="批次生效"/>（批次所有规则的生效版本设为上表第一个版本）
</form>
</c:if>

<h4>生效版本 <c:out value="${rule.versionNo}"/> 的决策行（样例规则）</h4>
<p>条件列：<c:forEach items="${conditions}" var="c"><c:out value="${c.columnName} "/></c:forEach>
	结论列：<c:out value="${conclusion.columnName}"/> 提示列：<c:out value="${message.columnName}"/></p>
<c:set var="cols" value="${rule.ruleDefine.columnDefines}"/>
<c:set var="rows" value="${rowList}"/>
<c:set var="table" value="${null}"/>
<c:forEach items="${rule.tables}" var="t"><c:if test="${t.versionNo == rule.versionNo}"><c:set var="table" value="${t}"/></c:if></c:forEach>
<%@ include file="decisionRule_rows.jspf" %>
<c:if test="${codeDisplay == '1' && not empty table.codeRows}">
<h4>转码后决策行</h4>
<c:set var="rows" value="${table.codeRows}"/>
<%@ include file="decisionRule_rows.jspf" %>
</c:if>
</c:if>
<c:if test="${not empty batch}"><p><a href="newSaleDecisionRuleBatchView.do?batchId=<c:out value="${batch.batchId}"/>">查看批次</a></p></c:if>
</body></html>
