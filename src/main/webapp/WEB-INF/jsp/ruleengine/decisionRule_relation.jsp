<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<html><head><title>修改规则定义</title></head><body>
<c:set var="rule" value="${decisionRule}"/>
<c:set var="def" value="${rule.ruleDefine}"/>
<h3>规则 <c:out value="${rule.ruleId} ${rule.ruleName}"/>：名称、规则定义与决策表起始日期</h3>
<p>规则定义 <c:out value="${def.ruleDefineId}"/> 的修改对使用该定义的所有规则生效；保存时生效版本记录重置为当前生效版本 <c:out value="${rule.versionNo}"/>。</p>
<form action="decisionRuleRelationUpdate.do" method="post">
	<input type="hidden" name="ruleId" value="<c:out value="${rule.ruleId}"/>"/>
	<input type="hidden" name="versionNo" value="<c:out value="${rule.versionNo}"/>"/>
	<input type="hidden" name="ruleDefineId" value="<c:out value="${def.ruleDefineId}"/>"/>
	规则名称：<input type="text" name="ruleName" value="<c:out value="${rule.ruleName}"/>"/>
	<%@ include file="decisionRuleDefine_fields.jspf" %>
	<table border="1">
		<tr><th>表ID</th><th>版本号</th><th>起始日期（yyyy-MM-dd）</th></tr>
		<c:forEach items="${rule.tables}" var="t">
		<tr><td><input type="hidden" name="tableId" value="<c:out value="${t.tableId}"/>"/><c:out value="${t.tableId}"/></td><td><c:out value="${t.versionNo}"/></td>
			<td><input type="text" name="versionStartDate" value="<fmt:formatDate value="${t.versionStartDate}" pattern="yyyy-MM-dd"/>"/></td></tr>
		</c:forEach>
	</table>
	<input type="submit" value="保存"/>
</form>
<h4>查找列（按英文名）</h4>
<input type="text" id="columnName"/> <input type="button" value="查找" onclick="findColumns()"/>
<div id="columns"></div>
<script>
function findColumns() {
	var x = new XMLHttpRequest();
	x.open('POST', 'decisionRuleAJAXRequest.do', true);
	x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
	x.onreadystatechange = function() {
		if (x.readyState != 4) return;
		var list = JSON.parse(x.responseText).decisionColumnDefineList, html = '';
		for (var i = 0; i < list.length; i++) html += list[i].columnDefineId + ' ' + list[i].columnName + '<br/>';
		document.getElementById('columns').innerHTML = html || '没有该英文名的列';
	};
	x.send('method=ajaxQueryColumnListLikeByColumnEnglishName&name=' + encodeURIComponent(document.getElementById('columnName').value));
}
</script>
<a href="decisionRuleUpdateInput.do?ruleId=<c:out value="${rule.ruleId}"/>">决策表与版本</a>
<a href="decisionRuleSearch.do?businessType=<c:out value="${rule.businessType}"/>">返回查询</a>
</body></html>
