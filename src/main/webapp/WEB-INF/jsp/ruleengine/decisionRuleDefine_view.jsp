<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>决策规则定义</title></head><body>
<h3>决策规则定义 <c:out value="${decisionRuleDefine.ruleDefineId}"/></h3>
<c:set var="d" value="${decisionRuleDefine}"/>
<table border="1">
	<tr><th>名称</th><td><c:out value="${d.ruleDefineName}"/></td></tr>
	<tr><th>业务类型</th><td><c:out value="${d.businessType} ${businessTypeMap[d.businessType]}"/></td></tr>
	<tr><th>规则类型</th><td><c:out value="${d.ruleType}"/></td></tr>
	<tr><th>执行方式</th><td><c:out value="${d.executeType}"/></td></tr>
	<tr><th>结论类型</th><td><c:out value="${d.conclusionType}"/></td></tr>
	<tr><th>事实类型</th><td><c:out value="${d.factType}"/></td></tr>
	<tr><th>事实</th><td><c:forEach items="${d.ruleFacts}" var="f"><c:out value="${f.factName} (${f.factType})"/><br/></c:forEach></td></tr>
	<tr><th>提示信息列</th><td><c:out value="${message.columnDefineId} ${message.columnName}"/></td></tr>
</table>
<h4>列</h4>
<table border="1">
	<tr><th>列ID</th><th>列名称</th><th>英文名</th><th>用途</th><th>转码类型</th></tr>
	<c:forEach items="${decisionColumnDefineList}" var="c">
	<tr><td><c:out value="${c.columnDefineId}"/></td><td><c:out value="${c.columnName}"/></td><td><c:out value="${c.columnEnglishName}"/></td>
		<td><c:out value="${c.columnType}"/></td><td><c:out value="${c.exchangeType}"/></td></tr>
	</c:forEach>
</table>
<a href="decisionRuleDefineUpdateInput.do?ruleDefineId=<c:out value="${d.ruleDefineId}"/>">修改</a>
<a href="decisionRuleDefineSearchMenu.do">返回</a>
</body></html>
