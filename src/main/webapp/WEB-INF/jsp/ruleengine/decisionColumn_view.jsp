<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>查看决策列定义</title></head><body>
<h3>决策列定义</h3>
<c:set var="d" value="${decisionColumnDefine}"/>
<table border="1">
	<tr><th>列ID</th><td><c:out value="${d.columnDefineId}"/></td></tr>
	<tr><th>列名称</th><td><c:out value="${d.columnName}"/></td></tr>
	<tr><th>英文名</th><td><c:out value="${d.columnEnglishName}"/></td></tr>
	<tr><th>列类型</th><td><c:out value="${d.columnType}"/></td></tr>
	<tr><th>运行方式</th><td><c:out value="${d.executeType}"/></td></tr>
	<tr><th>转码类型</th><td><c:out value="${d.exchangeType}"/></td></tr>
	<tr><th>校验类型</th><td><c:out value="${d.verifyType}"/></td></tr>
	<tr><th>常量key</th><td><c:out value="${d.constantKey}"/></td></tr>
	<tr><th>封装类型</th><td><c:out value="${d.packageType}"/></td></tr>
	<tr><th>数值类型</th><td><c:out value="${d.numberType}"/></td></tr>
	<tr><th>字符串类型</th><td><c:out value="${d.stringType}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${d.updatedBy}"/></td></tr>
	<tr><th>修改时间</th><td><c:out value="${d.updatedDate}"/></td></tr>
</table>
<a href="decisionColumnDefineUpdateInput.do?columnDefineId=<c:out value="${d.columnDefineId}"/>">修改</a>
<a href="columnConstantSearch.do?columnDefineId=<c:out value="${d.columnDefineId}"/>">常量</a>
<a href="decisionColumnDefineSearchMenu.do">返回</a>
</body></html>
