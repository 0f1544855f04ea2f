<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<html><head><title>新销售规则批次</title></head><body>
<c:set var="lineTypes" value="<%= com.velratix.ruleengine.util.Constants.bussinessLineTypeMap %>"/>
<h3>新增新销售规则批次</h3>
<p>每个选中的城市机构生成一条该业务类型规则定义下的规则（名称：批次名称-城市-业务类型名称）。</p>
<form action="newSaleDecisionRuleBatchAdd.do" method="post">
	<input type="hidden" name="businessTypes" value="<c:out value="${param.businessTypes}"/>"/>
	批次名称：<input type="text" name="batchName"/>
	业务类型：<select name="businessType">
		<c:forEach items="${decisionRuleDefineList}" var="d"><option value="<c:out value="${d.businessType}"/>"><c:out value="${d.businessType} ${d.ruleDefineName}"/></option></c:forEach>
	</select>
	业务条线：<select name="bussinessLineType"><option value="">不分条线</option>
		<c:forEach items="${lineTypes}" var="t"><option value="${t.key}">${t.key} <c:out value="${t.value}"/></option></c:forEach>
	</select>
	<p>机构：<c:set var="codes" value=""/><%@ include file="newSaleDecisionRuleBatch_departments.jspf" %></p>
	<input type="submit" value="保存"/>
</form>
</body></html>
