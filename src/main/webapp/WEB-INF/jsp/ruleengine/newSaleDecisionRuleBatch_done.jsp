<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新销售规则批次</title></head><body>
<c:choose>
	<c:when test="${not empty errorMsg}"><p id="errorMsg"><c:out value="${errorMsg}"/></p></c:when>
	<c:otherwise><p>操作成功。</p></c:otherwise>
</c:choose>
<c:if test="${not empty param.batchId}"><a href="newSaleDecisionRuleBatchView.do?batchId=<c:out value="${param.batchId}"/>">查看批次</a>
	<a href="newSaleDRBatchOperateInput.do?batchId=<c:out value="${param.batchId}"/>">版本</a></c:if>
<c:set var="types" value="${not empty param.businessTypes ? param.businessTypes : param.businessType}"/>
<c:if test="${not empty types}"><a href="newSaleDecisionRuleBatchSearch.do?businessTypes=<c:out value="${types}"/>">返回查询</a></c:if>
<a href="javascript:history.back()">返回</a>
</body></html>
