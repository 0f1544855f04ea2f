<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>字段说明</title></head><body>
<h3>字段说明</h3>
<form id="searchForm" action="decisionFieldExplain.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	列ID：<input type="text" name="columnDefineId" value="<c:out value="${columnDefineSearch.columnDefineId}"/>"/>
	字段名称：<input type="text" name="columnName" value="<c:out value="${columnDefineSearch.columnName}"/>"/>
	变量名称：<input type="text" name="columnEnglishName" value="<c:out value="${columnDefineSearch.columnEnglishName}"/>"/>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><th>列ID</th><th>字段名称</th><th>变量名称</th><th>字段说明</th><th>代码表</th><th>转码类型</th><th></th></tr>
	<c:forEach items="${columnDefineList}" var="d">
	<tr>
		<td><c:out value="${d.columnDefineId}"/></td><td><c:out value="${d.columnName}"/></td><td><c:out value="${d.columnEnglishName}"/></td>
		<td><c:out value="${d.columnExplain}"/></td><td><c:out value="${d.codeTableInfo}"/></td><td><c:out value="${d.exchangeType}"/></td>
		<td><a href="relationTableView.do?columnDefineId=<c:out value="${d.columnDefineId}"/>">代码值</a>
			<a href="columnSampleView.do?columnDefineId=<c:out value="${d.columnDefineId}"/>">样例</a></td>
	</tr>
	</c:forEach>
</table>
<jsp:include page="../common/pages.jsp"/>
</body></html>
