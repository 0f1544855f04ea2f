<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新销售规则批次</title></head><body>
<c:set var="batch" value="${decisionRuleBatch}"/>
<c:if test="${empty batch}"><form action="newSaleDecisionRuleBatchSelectInfo.do">批次ID：<input type="text" name="batchId"/> 业务类型：<input type="text" name="businessType" size="4"/><input type="submit" value="打开"/></form></c:if>
<c:if test="${not empty batch}">
<h3>批次 <c:out value="${batch.batchId} ${batch.batchName}"/> 的规则实例</h3>
<p>规则定义：<c:forEach items="${decisionRuleDefineList}" var="d"><c:out value="${d.ruleDefineId} ${d.ruleDefineName}（${d.businessType}）"/></c:forEach></p>
<table border="1">
	<tr><th>规则ID</th><th>规则名称</th><th>机构</th><th>生效版本</th></tr>
	<c:forEach items="${batch.decisionRules}" var="r">
	<tr><td><c:out value="${r.ruleId}"/></td><td><c:out value="${r.ruleName}"/></td><td><c:out value="${r.departmentCode} ${r.departmentName}"/></td><td><c:out value="${r.versionNo}"/></td></tr>
	</c:forEach>
</table>
<p><a href="newSaleDecisionRuleBatchUpdateInput.do?batchId=<c:out value="${batch.batchId}"/>&amp;businessType=<c:out value="${batch.businessType}"/>">修改机构</a>
	<a href="newSaleDecisionRuleBatchView.do?batchId=<c:out value="${batch.batchId}"/>">查看批次</a></p>
</c:if>
</body></html>
