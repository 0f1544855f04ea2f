<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<html><head><title>费用规则</title></head><body>
<c:set var="rule" value="${decisionRule}"/>
<c:if test="${empty rule}"><p>没有该规则。</p>
	<form action="costUpdateInput.do">规则ID：<input type="text" name="ruleId"/><input type="submit" value="打开"/></form></c:if>
<c:if test="${not empty rule}">
<h3>费用规则 <c:out value="${rule.ruleId} ${rule.ruleName}"/></h3>
<table border="1">
	<tr><td>规则定义</td><td><c:out value="${rule.ruleDefineId} ${rule.ruleDefineName}"/></td></tr>
	<tr><td>业务类型</td><td><c:out value="${rule.businessType} ${businessTypeMap[rule.businessType]}"/></td></tr>
	<tr><td>业务来源</td><td><c:out value="${rule.bussinessSource}"/></td></tr>
	<tr><td>条件列</td><td><c:forEach items="${conditions}" var="c"><c:out value="${c.columnDefineId} ${c.columnName}"/>；</c:forEach></td></tr>
	<tr><td>结论列</td><td><c:out value="${conclusion.columnDefineId} ${conclusion.columnName}"/></td></tr>
	<tr><td>消息列</td><td><c:out value="${message.columnDefineId} ${message.columnName}"/></td></tr>
	<tr><td>生效版本</td><td id="versionNo"><c:out value="${rule.versionNo}"/></td></tr>
</table>

<h4>设定生效版本</h4>
<form action="costUpdate.do" method="post">
	<input type="hidden" name="ruleId" value="<c:out value="${rule.ruleId}"/>"/>
	<input type="hidden" name="businessType" value="<c:out value="${rule.businessType}"/>"/>
	<select name="versionNo">
		<c:forEach items="${rule.tables}" var="t"><option value="<c:out value="${t.versionNo}"/>"<c:if test="${t.versionNo == rule.versionNo}"> selected="selected"</c:if>><c:out value="${t.versionNo} ${t.versionName}"/></option></c:forEach>
	</select>
	<input type="submit" value="保存"/>
</form>
<p><a href="importDecisionRowMenu.do?ruleId=<c:out value="${rule.ruleId}"/>&amp;ruleDefineId=<c:out value="${rule.ruleDefineId}"/>">导入决策表（新版本）</a></p>

<h4>生效版本记录</h4>
<table border="1">
	<tr><th>版本号</th><th>生效人</th><th>时间</th></tr>
	<c:forEach items="${decisionRuleVersion}" var="v"><tr><td><c:out value="${v.versionNo}"/></td><td><c:out value="${v.createdBy}"/></td><td><fmt:formatDate value="${v.createdDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr></c:forEach>
</table>

<h4>生效版本的决策行</h4>
<c:set var="cols" value="${rule.ruleDefine.columnDefines}"/>
<c:set var="rows" value="${rowList}"/>
<c:set var="table" value="${rule.table}"/>
<%@ include file="decisionRule_rows.jspf" %>
<a href="costSearch.do?businessType=<c:out value="${rule.businessType}"/>">返回查询</a>
</c:if>
</body></html>
