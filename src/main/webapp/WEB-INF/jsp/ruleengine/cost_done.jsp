<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>费用规则</title></head><body>
<c:choose>
	<c:when test="${not empty errorMsg}"><p id="errorMsg"><c:out value="${errorMsg}"/></p></c:when>
	<c:otherwise><p>操作成功。</p></c:otherwise>
</c:choose>
<c:if test="${not empty param.ruleId}"><a href="costUpdateInput.do?ruleId=<c:out value="${param.ruleId}"/>">查看规则</a></c:if>
<c:if test="${not empty param.businessType}"><a href="costSearch.do?businessType=<c:out value="${param.businessType}"/>">返回查询</a></c:if>
</body></html>
