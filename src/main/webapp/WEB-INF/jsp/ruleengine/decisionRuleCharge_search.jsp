<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>规则收费类别</title></head><body>
<c:set var="s" value="${decisionRuleSearch}"/>
<h3>规则收费类别：代理费用比例开关 <c:out value="${s.businessType} ${businessTypeMap[s.businessType]}"/></h3>
<form action="decisionRuleChargeClassSearch.do" method="post">
	<input type="hidden" name="businessType" value="<c:out value="${s.businessType}"/>"/>
	机构代码：<input type="text" name="departmentCode" size="6" value="<c:out value="${param.departmentCode}"/>"/>
	业务大类：<select name="ruleDefine.businessType">
		<option value="">（不限）</option>
		<c:forEach items="FX,DX,WX,CS" var="k"><option value="${k}"<c:if test="${s.ruleDefine.businessType == k}"> selected="selected"</c:if>>${k}</option></c:forEach>
	</select>
	业务来源：<input type="text" name="bussinessSource" size="6" value="<c:out value="${param.bussinessSource}"/>"/>
	<input type="submit" value="查询"/>
</form>
<c:set var="a" value="${decisionRuleCharge}"/>
<c:if test="${not empty a}">
<table border="1">
	<tr><th>费用项</th><th>比例开关</th><th>浮动比例开关</th></tr>
	<tr><td>手续费</td><td id="commission">${a.commission ? '打开' : '关闭'}</td><td>${a.floatCommission ? '打开' : '关闭'}</td></tr>
	<tr><td>风险等级</td><td id="risk">${a.risk ? '打开' : '关闭'}</td><td>${a.floatRisk ? '打开' : '关闭'}</td></tr>
	<tr><td>运营费用</td><td id="operation">${a.operation ? '打开' : '关闭'}</td><td>${a.floatOperation ? '打开' : '关闭'}</td></tr>
	<tr><td>手续费2</td><td id="commissionSec">${a.commissionSec ? '打开' : '关闭'}</td><td>${a.floatCommissionSec ? '打开' : '关闭'}</td></tr>
	<tr><td>附加费用</td><td id="appendFee">${a.appendFee ? '打开' : '关闭'}</td><td>${a.floatAppend ? '打开' : '关闭'}</td></tr>
	<tr><td>风险等级2</td><td id="riskSec">${a.riskSec ? '打开' : '关闭'}</td><td>${a.floatRiskSec ? '打开' : '关闭'}</td></tr>
	<tr><td>促销费用</td><td id="promotionFee">${a.promotionFee ? '打开' : '关闭'}</td><td>${a.floatPromotionFee ? '打开' : '关闭'}</td></tr>
	<tr><td>好司机返利比例</td><td id="rebateFeeScale">${a.rebateFeeScale ? '打开' : '关闭'}</td><td></td></tr>
</table>
</c:if>
</body></html>
