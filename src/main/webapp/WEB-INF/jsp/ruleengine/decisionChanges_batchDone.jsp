<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>变更批次</title></head><body>
<c:choose>
	<c:when test="${not empty errorMsg}"><p id="errorMsg"><c:out value="${errorMsg}"/></p></c:when>
	<c:otherwise><p>操作成功。</p></c:otherwise>
</c:choose>
<a href="dChangesBatchSearchMenu.do">返回查询</a>
<a href="decisionChangesSearchMenu.do">变更提醒</a>
</body></html>
