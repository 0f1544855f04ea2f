<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>修改决策规则定义</title></head><body>
<h3>修改决策规则定义 <c:out value="${decisionRuleDefine.ruleDefineId}"/></h3>
<form action="decisionRuleDefineUpdate.do" method="post">
	<input type="hidden" name="ruleDefineId" value="<c:out value="${decisionRuleDefine.ruleDefineId}"/>"/>
	<c:set var="def" value="${decisionRuleDefine}"/>
	<%@ include file="decisionRuleDefine_fields.jspf" %>
	<input type="submit" value="保存"/>
</form>
<a href="decisionRuleDefineSearchMenu.do">返回</a>
</body></html>
