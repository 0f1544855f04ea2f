<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>规则批次</title></head><body>
<c:set var="batch" value="${decisionRuleBatch}"/>
<h3>批次 <c:out value="${batch.batchId} ${batch.batchName}"/> 的规则实例</h3>
<p>规则定义 <c:out value="${decisionRuleDefine.ruleDefineId} ${decisionRuleDefine.ruleDefineName}"/>。
	选中的机构各生成一条规则（名称：机构名称+时间），取代批次现有的规则。</p>
<form action="batchRuleAdd.do" method="post">
	<input type="hidden" name="batchId" value="<c:out value="${batch.batchId}"/>"/>
	<input type="hidden" name="businessType" value="<c:out value="${batch.businessType}"/>"/>
	<input type="hidden" name="ruleDefineId" value="<c:out value="${decisionRuleDefine.ruleDefineId}"/>"/>
	<p>机构：<c:set var="rules" value="${batch.decisionRules}"/><%@ include file="decisionRuleBatch_departments.jspf" %></p>
	<input type="submit" value="保存"/>
</form>
<a href="decisionRuleBatchView.do?batchId=<c:out value="${batch.batchId}"/>">查看批次</a>
</body></html>
