<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<html><head><title>新销售规则批次</title></head><body>
<c:set var="batch" value="${decisionRuleBatch}"/>
<c:if test="${empty batch}"><p>没有该批次。</p>
	<form action="newSaleDecisionRuleBatchUpdateInput.do">批次ID：<input type="text" name="batchId"/> 业务类型：<input type="text" name="businessType" size="4"/><input type="submit" value="打开"/></form></c:if>
<c:if test="${not empty batch}">
<h3>修改新销售规则批次 <c:out value="${batch.batchId}"/></h3>
<p>选中的机构重新生成批次的规则（原有规则失效，其决策表不随之保留）；不选机构即清空批次的规则。</p>
<form action="newSaleDecisionRuleBatchUpdate.do" method="post">
	<input type="hidden" name="batchId" value="<c:out value="${batch.batchId}"/>"/>
	批次名称：<input type="text" name="batchName" value="<c:out value="${batch.batchName}"/>"/>
	业务类型：<select name="businessType">
		<c:forEach items="${decisionRuleDefineList}" var="d"><option value="<c:out value="${d.businessType}"/>"><c:out value="${d.businessType} ${d.ruleDefineName}"/></option></c:forEach>
	</select>
	业务条线：<select name="bussinessLineType"><option value="">不变</option>
		<c:forEach items="${businessRuleLineTypeMap}" var="t"><option value="${t.key}" <c:if test="${t.key == batch.bussinessLineType}">selected="selected"</c:if>>${t.key} <c:out value="${t.value}"/></option></c:forEach>
	</select>
	<p>机构：<c:set var="codes" value="${departmentCodes}"/><%@ include file="newSaleDecisionRuleBatch_departments.jspf" %></p>
	<input type="submit" value="保存"/>
</form>
<a href="newSaleDecisionRuleBatchView.do?batchId=<c:out value="${batch.batchId}"/>">查看批次</a>
</c:if>
</body></html>
