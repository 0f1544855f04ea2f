<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><body>
<ul>
	<li><a href="userPopedomSearchMenu.do" target="main">用户权限</a></li>
	<li><a href="decisionColumnDefineSearchMenu.do" target="main">决策列定义</a></li>
	<li><a href="columnPreserveSearchMenu.do" target="main">列维护</a></li>
	<li><a href="columnConstantMenu.do" target="main">列常量</a></li>
	<li><a href="decisionFieldExplain.do" target="main">字段说明</a></li>
	<li><a href="decisionRuleDefineSearchMenu.do" target="main">规则定义</a></li>
	<li><form action="decisionRuleSearchMenu.do" target="main">决策规则：<select name="businessType">
		<c:forEach items="<%= com.velratix.ruleengine.util.ContantsCharater.BUS_TYPE_MAP %>" var="t"><option value="${t.key}">${t.key} <c:out value="${t.value}"/></option></c:forEach>
	</select><input type="submit" value="打开"/></form></li>
	<li><a href="decisionRowSearchMenu.do" target="main">决策表行</a></li>
	<li><a href="importDecisionRowMenu.do" target="main">导入决策表行</a></li>
	<c:set var="busTypes" value="<%= com.velratix.ruleengine.util.ContantsCharater.BUS_TYPE_MAP %>"/>
	<li><form action="costSearchMenu.do" target="main">费用规则：<select name="businessType">
		<c:forEach items="F1,F2,F3,F4,F5" var="t"><option value="${t}">${t} <c:out value="${busTypes[t]}"/></option></c:forEach>
	</select><input type="submit" value="打开"/></form></li>
	<li><form action="decisionRuleChargeClassSearchMenu.do" target="main">规则收费类别：<select name="businessType">
		<c:forEach items="F1,F2,F3,F4,F5,T1,T2,S1,S2,S3,S4,S5,S6,P1,P2" var="t"><option value="${t}">${t} <c:out value="${busTypes[t]}"/></option></c:forEach>
	</select><input type="submit" value="打开"/></form></li>
	<li><form action="decisionRuleBatchSearchMenu.do" target="main">规则批次，业务类型（,分隔）：<input type="text" name="businessTypes" value="T1" size="12"/><input type="submit" value="打开"/></form></li>
	<li><form action="importRulesMenu.do" target="main">导入批次规则，批次ID：<input type="text" name="batchId" size="6"/><input type="submit" value="打开"/></form></li>
	<li><form action="newSaleDecisionRuleBatchSearchMenu.do" target="main">新销售规则批次，业务类型（,分隔）：<input type="text" name="businessTypes" value="W1,W2,W3,W4" size="12"/><input type="submit" value="打开"/></form></li>
	<li><form action="newSaleImportRulesMenu.do" target="main">导入新销售规则，批次ID（,分隔）：<input type="text" name="batchIds" size="8"/><input type="submit" value="打开"/></form></li>
	<%-- the calibration types whose sets have statements (calib-sqlmap.xml) --%>
	<li><form action="calibSearchMenu.do" target="main">口径集合：<select name="calibType"><option value="26">26 反欺诈口径</option><option value="62">62 非车禁保口径</option><option value="82">82 E非车核保口径</option><option value="90">90 非车定价折扣口径</option><option value="91">91 网销礼品口径</option></select><input type="submit" value="打开"/></form></li>
	<li><form action="newSaleCalibSearchMenu.do" target="main">新销售口径集合：<select name="calibType"><option value="26">26 反欺诈口径</option><option value="62">62 非车禁保口径</option><option value="82">82 E非车核保口径</option><option value="90">90 非车定价折扣口径</option><option value="91">91 网销礼品口径</option></select><input type="submit" value="打开"/></form></li>
	<li><a href="calib0SearchMenu.do" target="main">口径表0</a></li>
	<li><a href="calib1SearchMenu.do" target="main">口径表1</a></li>
	<li><a href="calib2SearchMenu.do" target="main">口径表2</a></li>
	<li><a href="calib3SearchMenu.do" target="main">口径表3</a></li>
	<li><a href="calib4SearchMenu.do" target="main">口径表4</a></li>
	<li><a href="calib5SearchMenu.do" target="main">口径表5</a></li>
	<li><a href="calib6SearchMenu.do" target="main">口径表6</a></li>
	<li><a href="calib7SearchMenu.do" target="main">口径表7</a></li>
	<li><a href="calib8SearchMenu.do" target="main">口径表8</a></li>
	<li><a href="calib9SearchMenu.do" target="main">口径表9</a></li>
	<li><a href="calib10SearchMenu.do" target="main">口径表10</a></li>
	<li><a href="calib11SearchMenu.do" target="main">口径表11</a></li>
	<li><a href="calib12SearchMenu.do" target="main">口径表12</a></li>
	<li><a href="calib13SearchMenu.do" target="main">口径表13</a></li>
	<li><a href="calib14SearchMenu.do" target="main">口径表14</a></li>
	<li><a href="calib15SearchMenu.do" target="main">口径表15</a></li>
	<li><a href="calib16SearchMenu.do" target="main">口径表16</a></li>
	<li><a href="calib17SearchMenu.do" target="main">口径表17</a></li>
	<li><a href="calib18SearchMenu.do" target="main">口径表18</a></li>
	<li><a href="calib19SearchMenu.do" target="main">口径表19</a></li>
	<li><a href="calib20SearchMenu.do" target="main">口径表20</a></li>
	<li><a href="calib21SearchMenu.do" target="main">口径表21</a></li>
	<li><a href="calib22SearchMenu.do" target="main">口径表22</a></li>
	<li><a href="calibDimensionalitySearchMenu.do" target="main">口径维度</a></li>
	<li><a href="calibRelationSearchMenu.do" target="main">口径规则关系</a></li>
	<li><a href="decisionChangesSearchMenu.do" target="main">决策变更提醒</a></li>
	<li><a href="dChangesBatchSearchMenu.do" target="main">变更批次</a></li>
	<li><a href="decisionCacheConfigSearchMenu.do" target="main">缓存配置</a></li>
	<li><a href="collectionPackageSearchMenu.do?isvehicle=1" target="main">车险集合包</a></li>
	<li><a href="collectionPackageSearchMenu.do?isvehicle=0" target="main">非车险集合包</a></li>
	<li><a href="vehicleBlackListSearchMenu.do" target="main">车辆黑名单</a></li>
	<li><a href="serverConfSerach.do" target="main">引擎服务器</a></li>
	<li><a href="gatherConfSerach.do" target="main">服务器集合及其缓存类型</a></li>
	<li><a href="frushCache.do" target="main">刷新缓存</a></li>
	<li><a href="frushGatherCache.do" target="main">刷新集合缓存</a></li>
	<li><a href="applyBatchSearchMenu.do" target="main">缓存刷新申请</a></li>
	<li><a href="validateNewRule.do" target="main">重新加载本机缓存</a></li>
</ul>
</body></html>
