<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>缓存刷新申请明细</title></head><body>
<h3>缓存刷新申请明细</h3>
<%@ include file="cacheRefresh_lines.jspf" %>
<h4>刷新结果</h4>
<ul>
	<c:forEach items="${detailList}" var="line"><li><c:out value="${line}"/></li></c:forEach>
</ul>
<a href="chooseCheckWay.do?selectChk=<c:out value="${applyBatchDefineSearch.applyBatchID}"/>">执行</a>
<a href="applyBatchSearchMenu.do">返回</a>
</body></html>
