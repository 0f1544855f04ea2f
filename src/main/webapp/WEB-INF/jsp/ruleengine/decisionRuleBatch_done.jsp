<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>规则批次</title></head><body>
<c:choose>
	<c:when test="${not empty errorMsg}"><p id="errorMsg"><c:out value="${errorMsg}"/></p></c:when>
	<c:otherwise><p>操作成功。</p></c:otherwise>
</c:choose>
<c:if test="${not empty param.batchId}"><a href="decisionRuleBatchView.do?batchId=<c:out value="${param.batchId}"/>">查看批次</a>
	<a href="dRBatchOperateInput.do?batchId=<c:out value="${param.batchId}"/>">版本与生效</a></c:if>
<c:if test="${not empty param.businessType}"><a href="decisionRuleBatchSearch.do?businessTypes=<c:out value="${param.businessType}"/>&amp;businessType=<c:out value="${param.businessType}"/>">返回查询</a></c:if>
<a href="javascript:history.back()">返回</a>
</body></html>
