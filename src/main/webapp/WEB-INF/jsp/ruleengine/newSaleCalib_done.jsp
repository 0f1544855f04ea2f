<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新销售口径集合</title></head><body>
<c:choose>
	<c:when test="${not empty errorMsg || not empty exception}"><h3>操作失败</h3><p id="errorMsg"><c:out value="${errorMsg}"/></p></c:when>
	<c:otherwise><p>操作成功。<c:if test="${not empty departmentCodes}">机构：<c:out value="${departmentCodes}"/></c:if></p></c:otherwise>
</c:choose>
<a href="newSaleCalibSearch.do?calibType=<c:out value="${param.calibType}"/>">返回查询</a>
</body></html>
