<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新增费用规则</title></head><body>
<h3>新增费用规则（业务类型 <c:out value="${param.businessType}"/>，适用所有机构）</h3>
<form action="costAdd.do" method="post">
	<input type="hidden" name="businessType" value="<c:out value="${param.businessType}"/>"/>
	<table>
		<tr><td>规则定义</td><td><select name="ruleDefineId">
			<c:forEach items="${decisionRuleDefineList}" var="d"><option value="<c:out value="${d.ruleDefineId}"/>"><c:out value="${d.ruleDefineId} ${d.ruleDefineName}"/></option></c:forEach>
		</select></td></tr>
		<tr><td>规则名称</td><td><input type="text" name="ruleName"/></td></tr>
		<tr><td>业务来源</td><td><input type="text" name="bussinessSource"/></td></tr>
	</table>
	<input type="submit" value="保存"/>
</form>
<a href="costSearch.do?businessType=<c:out value="${param.businessType}"/>">返回</a>
</body></html>
