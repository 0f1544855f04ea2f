<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>决策规则定义</title></head><body>
<h3>决策规则定义查询</h3>
<form id="searchForm" action="decisionRuleDefineSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	规则定义ID：<input type="text" name="ruleDefineId" value="<c:out value="${decisionRuleDefineSearch.ruleDefineId}"/>"/>
	名称：<input type="text" name="ruleDefineName" value="<c:out value="${decisionRuleDefineSearch.ruleDefineName}"/>"/>
	业务类型：<input type="text" name="businessType" size="4" value="<c:out value="${decisionRuleDefineSearch.businessType}"/>"/>
	<input type="submit" value="查询"/>
	<a href="decisionRuleDefineAddInput.do">新增</a>
</form>
<form action="decisionRuleDefineDelete.do" method="post">
<table border="1">
	<tr><th></th><th>规则定义ID</th><th>名称</th><th>业务类型</th><th>规则类型</th><th>执行方式</th><th>结论类型</th><th>修改人</th><th></th></tr>
	<c:forEach items="${decisionRuleDefineList}" var="d">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${d.ruleDefineId}"/>"/></td>
		<td><c:out value="${d.ruleDefineId}"/></td><td><c:out value="${d.ruleDefineName}"/></td>
		<td><c:out value="${d.businessType} ${businessTypeMap[d.businessType]}"/></td><td><c:out value="${d.ruleType}"/></td>
		<td><c:out value="${d.executeType}"/></td><td><c:out value="${d.conclusionType}"/></td><td><c:out value="${d.updatedBy}"/></td>
		<td><a href="decisionRuleDefineView.do?ruleDefineId=<c:out value="${d.ruleDefineId}"/>">查看</a>
			<a href="decisionRuleDefineUpdateInput.do?ruleDefineId=<c:out value="${d.ruleDefineId}"/>">修改</a>
			<a href="decisionRuleSearchMenu.do?businessType=<c:out value="${d.businessType}"/>">该业务类型的规则</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
