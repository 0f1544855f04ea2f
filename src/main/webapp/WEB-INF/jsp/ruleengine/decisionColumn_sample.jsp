<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>字段样例</title></head><body>
<h3>字段样例</h3>
<c:set var="d" value="${columnDefineSample}"/>
<c:if test="${empty d}"><p>没有该字段。</p></c:if>
<c:if test="${not empty d}">
<table border="1">
	<tr><th>列ID</th><td><c:out value="${d.columnDefineId}"/></td></tr>
	<tr><th>字段名称</th><td><c:out value="${d.columnName}"/></td></tr>
	<tr><th>变量名称</th><td><c:out value="${d.columnEnglishName}"/></td></tr>
	<tr><th>代码表</th><td><c:out value="${d.codeTableInfo}"/></td></tr>
	<tr><th>转码类型</th><td><c:out value="${d.exchangeType}"/></td></tr>
	<tr><th>样例</th><td><c:out value="${d.columnEnglishName}"/> = <c:out value="${d.valueCode}"/>（<c:out value="${d.valueChineseName}"/>）</td></tr>
</table>
</c:if>
<a href="decisionFieldExplain.do">返回</a>
</body></html>
