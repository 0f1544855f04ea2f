<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>决策规则</title></head><body>
<c:set var="bt" value="${decisionRuleSearch.businessType}"/>
<h3>决策规则查询 <c:out value="${bt} ${businessTypeMap[bt]}"/></h3>
<c:if test="${not empty failureMsg}"><p id="failureMsg"><c:out value="${failureMsg}"/></p></c:if>
<c:if test="${not empty bt}">
<form id="searchForm" action="decisionRuleSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	<input type="hidden" name="businessType" value="<c:out value="${bt}"/>"/>
	规则ID：<input type="text" name="ruleId" value="<c:out value="${decisionRuleSearch.ruleId}"/>"/>
	规则名称：<input type="text" name="ruleName" value="<c:out value="${decisionRuleSearch.ruleName}"/>"/>
	机构代码：<input type="text" name="departmentCode" size="6" value="<c:out value="${decisionRuleSearch.departmentCode}"/>"/>
	<input type="submit" value="查询"/>
	<a href="decisionRuleAddInput.do?businessType=<c:out value="${bt}"/>">新增</a>
</form>
</c:if>
<form action="decisionRuleDelete.do" method="post">
<table border="1">
	<tr><th></th><th>规则ID</th><th>规则名称</th><th>规则定义</th><th>机构</th><th>生效版本</th><th>版本名称</th><th>修改人</th><th></th></tr>
	<c:forEach items="${decisionRuleList}" var="r">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${r.ruleId}"/>"/></td>
		<td><c:out value="${r.ruleId}"/></td><td><c:out value="${r.ruleName}"/></td>
		<td><c:out value="${r.ruleDefineId} ${r.ruleDefineName}"/></td>
		<td><c:out value="${r.departmentCode} ${r.departmentName}"/></td>
		<td><c:out value="${r.versionNo}"/></td><td><c:out value="${r.versionName}"/></td><td><c:out value="${r.updatedBy}"/></td>
		<td><a href="decisionRuleView.do?ruleId=<c:out value="${r.ruleId}"/>">查看</a>
			<a href="decisionRuleUpdateInput.do?ruleId=<c:out value="${r.ruleId}"/>">决策表与版本</a>
			<a href="decisionRuleRelationSearch.do?ruleId=<c:out value="${r.ruleId}"/>">修改定义</a>
			<a href="decisionRowView.do?ruleId=<c:out value="${r.ruleId}"/>">决策行</a>
			<a href="importDecisionRowMenu.do?ruleId=<c:out value="${r.ruleId}"/>&amp;ruleDefineId=<c:out value="${r.ruleDefineId}"/>">导入决策表</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="失效选中"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
