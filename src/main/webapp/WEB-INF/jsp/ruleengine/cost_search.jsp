<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>费用规则</title></head><body>
<c:set var="bt" value="${empty costSearch ? param.businessType : costSearch.businessType}"/>
<h3>费用规则查询 <c:out value="${bt} ${businessTypeMap[bt]}"/></h3>
<form id="searchForm" action="costSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	<input type="hidden" name="businessType" value="<c:out value="${bt}"/>"/>
	规则ID：<input type="text" name="ruleId" value="<c:out value="${costSearch.ruleId}"/>"/>
	规则名称：<input type="text" name="ruleName" value="<c:out value="${costSearch.ruleName}"/>"/>
	业务来源：<input type="text" name="bussinessSource" size="6" value="<c:out value="${costSearch.bussinessSource}"/>"/>
	<input type="submit" value="查询"/>
	<a href="costAddInput.do?businessType=<c:out value="${bt}"/>">新增</a>
</form>
<form action="costDelete.do" method="post">
<input type="hidden" name="businessType" value="<c:out value="${bt}"/>"/>
<table border="1">
	<tr><th></th><th>规则ID</th><th>规则名称</th><th>规则定义</th><th>业务来源</th><th>生效版本</th><th>版本名称</th><th>修改人</th><th></th></tr>
	<c:forEach items="${costList}" var="r">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${r.ruleId}"/>"/></td>
		<td><c:out value="${r.ruleId}"/></td><td><c:out value="${r.ruleName}"/></td>
		<td><c:out value="${r.ruleDefineId} ${r.ruleDefineName}"/></td>
		<td><c:out value="${r.bussinessSource}"/></td>
		<td><c:out value="${r.versionNo}"/></td><td><c:out value="${r.versionName}"/></td><td><c:out value="${r.updatedBy}"/></td>
		<td><a href="costUpdateInput.do?ruleId=<c:out value="${r.ruleId}"/>">查看与生效版本</a>
			<a href="importDecisionRowMenu.do?ruleId=<c:out value="${r.ruleId}"/>&amp;ruleDefineId=<c:out value="${r.ruleDefineId}"/>">导入决策表</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
