<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>决策规则</title></head><body>
<c:choose>
	<c:when test="${not empty errorMsg}"><p id="errorMsg"><c:out value="${errorMsg}"/></p></c:when>
	<c:otherwise><p>操作成功。</p></c:otherwise>
</c:choose>
<c:if test="${not empty param.ruleId}"><a href="decisionRuleView.do?ruleId=<c:out value="${param.ruleId}"/>">查看规则</a>
	<a href="decisionRuleUpdateInput.do?ruleId=<c:out value="${param.ruleId}"/>">决策表与版本</a></c:if>
<c:if test="${not empty param.businessType}"><a href="decisionRuleSearch.do?businessType=<c:out value="${param.businessType}"/>">返回查询</a></c:if>
<a href="decisionRuleDefineSearch.do">规则定义</a>
</body></html>
