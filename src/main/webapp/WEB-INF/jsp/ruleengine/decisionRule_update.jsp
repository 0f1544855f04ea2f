<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<html><head><title>决策表与版本</title></head><body>
<c:set var="rule" value="${decisionRule}"/>
<c:if test="${empty rule}"><p>没有该规则。</p>
	<form action="decisionRuleUpdateInput.do">规则ID：<input type="text" name="ruleId"/><input type="submit" value="打开"/></form></c:if>
<c:if test="${not empty rule}">
<h3>规则 <c:out value="${rule.ruleId} ${rule.ruleName}"/>：决策表与版本</h3>
<p>规则定义 <c:out value="${rule.ruleDefineId} ${rule.ruleDefineName}"/>，业务类型 <c:out value="${rule.businessType} ${businessTypeMap[rule.businessType]}"/>，
	生效版本 <b><c:out value="${rule.versionNo}"/></b>，显示版本 <b id="shownVersion"><c:out value="${versionNo}"/></b></p>
<p><a href="importDecisionRowMenu.do?ruleId=<c:out value="${rule.ruleId}"/>&amp;ruleDefineId=<c:out value="${rule.ruleDefineId}"/>">导入决策表（新版本）</a>
	<a href="decisionRuleRelationSearch.do?ruleId=<c:out value="${rule.ruleId}"/>">修改名称、定义与起始日期</a>
	<a href="decisionRowView.do?ruleId=<c:out value="${rule.ruleId}"/>">决策行</a></p>

<h4>版本</h4>
<table border="1">
	<tr><th>表ID</th><th>版本号</th><th>版本名称</th><th>起始日期</th><c:if test="${controllFlag}"><th>比价版本号（;分隔）</th></c:if><th></th></tr>
	<c:forEach items="${rule.tables}" var="t">
	<tr><td><c:out value="${t.tableId}"/></td><td><c:out value="${t.versionNo}"/></td>
		<td><input type="text" id="name${t.tableId}" value="<c:out value="${t.versionName}"/>"/>
			<input type="button" value="改名" onclick="renameVersion('<c:out value="${t.versionNo}"/>', '${t.tableId}')"/> <span id="nameMsg${t.tableId}"></span></td>
		<td><fmt:formatDate value="${t.versionStartDate}" pattern="yyyy-MM-dd"/></td>
		<c:if test="${controllFlag}"><td><input type="text" id="parity${t.tableId}" value="<c:out value="${t.parityVersionNo}"/>"/>
			<input type="button" value="保存" onclick="saveParity('<c:out value="${t.versionNo}"/>', '${t.tableId}')"/> <span id="parityMsg${t.tableId}"></span></td></c:if>
		<td><a href="getDetailByVersionNo.do?ruleId=<c:out value="${rule.ruleId}"/>&amp;verNo=<c:out value="${t.versionNo}"/>">查看此版本</a>
			<a href="decisionRowSearch.do?tableId=<c:out value="${t.tableId}"/>">行维护</a>
			<c:if test="${isDisplay == '1' && t.versionNo != rule.versionNo}">
			<form action="decisionRuleRelationUpdate2.do" method="post" style="display:inline">
				<input type="hidden" name="ruleId" value="<c:out value="${rule.ruleId}"/>"/>
				<input type="hidden" name="versionNo" value="<c:out value="${t.versionNo}"/>"/>
				<input type="submit" value="设为生效版本"/></form></c:if></td></tr>
	</c:forEach>
</table>

<h4>生效版本记录</h4>
<table border="1">
	<tr><th>版本号</th><th>生效人</th><th>时间</th></tr>
	<c:forEach items="${decisionRuleVersion}" var="v"><tr><td><c:out value="${v.versionNo}"/></td><td><c:out value="${v.createdBy}"/></td><td><fmt:formatDate value="${v.createdDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr></c:forEach>
</table>

<h4>版本 <c:out value="${versionNo}"/> 的决策行</h4>
<form id="searchForm" action="getDetailByVersionNo.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	<input type="hidden" name="ruleId" value="<c:out value="${rule.ruleId}"/>"/>
	<input type="hidden" name="verNo" value="<c:out value="${versionNo}"/>"/>
</form>
<c:set var="cols" value="${rule.ruleDefine.columnDefines}"/>
<c:set var="rows" value="${rowList}"/>
<c:set var="table" value="${null}"/>
<c:forEach items="${rule.tables}" var="t"><c:if test="${t.versionNo == versionNo}"><c:set var="table" value="${t}"/></c:if></c:forEach>
<%@ include file="decisionRule_rows.jspf" %>
<jsp:include page="../common/pages.jsp"/>
<c:if test="${codeDisplay == '1' && not empty table.codeRows}">
<h4>版本 <c:out value="${versionNo}"/> 的转码后决策行</h4>
<c:set var="rows" value="${table.codeRows}"/>
<%@ include file="decisionRule_rows.jspf" %>
</c:if>

<script>
function post(body, show) {
	var x = new XMLHttpRequest();
	x.open('POST', body.url + '.do', true);
	x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
	x.onreadystatechange = function() { if (x.readyState == 4) show(x.responseText); };
	x.send(body.data);
}
// the controllers decode the values once more (URLDecoder), so they are encoded twice
function enc(v) { return encodeURIComponent(encodeURIComponent(v)); }
function renameVersion(versionNo, tableId) {
	post({ url: 'decisionRuleUpdateVersionNo', data: 'ruleId=<c:out value="${rule.ruleId}"/>&versionNo=' + enc(versionNo)
			+ '&versionName=' + enc(document.getElementById('name' + tableId).value) }, function(text) {
		document.getElementById('nameMsg' + tableId).innerHTML = text == 'Exist' ? '该版本名称已存在' : text == 'Error' ? '保存失败' : '已保存';
	});
}
function saveParity(versionNo, tableId) {
	post({ url: 'decisionRuleAJAXRequest', data: 'method=ajaxQueryParityVersionNoSubitems&ruleId=<c:out value="${rule.ruleId}"/>&versionNo=' + enc(versionNo)
			+ '&parityVersionNo=' + enc(document.getElementById('parity' + tableId).value) }, function(text) {
		var msg = JSON.parse(text).msg;
		document.getElementById('parityMsg' + tableId).innerHTML = msg == 'success' ? '已保存' : msg == 'reg' ? '含有不允许的字符' : '比价版本号已被其他版本使用';
	});
}
</script>
</c:if>
<c:if test="${not empty rule}"><a href="decisionRuleSearch.do?businessType=<c:out value="${rule.businessType}"/>">返回查询</a></c:if>
</body></html>
