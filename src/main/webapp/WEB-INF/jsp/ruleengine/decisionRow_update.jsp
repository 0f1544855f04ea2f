<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>修改决策行</title></head><body>
<c:set var="code" value="${decisionRowCode}"/>
<h3>修改决策行 <c:out value="${code.decisionRowId}"/> 的转码值（决策表 <c:out value="${code.tableId}"/>，行号 <c:out value="${code.indexId}"/>）</h3>
<c:if test="${empty code}"><p>没有该决策行。</p></c:if>
<c:if test="${not empty code}">
<c:forEach items="${decisionRule.tables}" var="t"><c:forEach items="${t.rows}" var="r"><c:if test="${r.decisionRowId == code.decisionRowId}"><c:set var="row" value="${r}"/></c:if></c:forEach></c:forEach>
<form action="decisionRowUpdate.do" method="post">
	<input type="hidden" name="decisionRowId" value="<c:out value="${code.decisionRowId}"/>"/>
	<input type="hidden" name="ruleId" value="<c:out value="${decisionRule.ruleId}"/>"/>
	<table border="1">
		<tr><th>列</th><th>导入时的值</th><th>转码值</th></tr>
		<c:choose>
		<c:when test="${not empty decisionRule}">
			<c:forEach items="${decisionRule.ruleDefine.columnDefines}" var="c"><c:set var="p" value="${c.lowerCaseDefineId}"/>
			<tr><td><c:out value="${c.columnDefineId} ${c.columnName} (${c.columnType})"/></td><td><c:out value="${row.columnMap[c.columnDefineId]}"/></td>
				<td><input type="text" name="${p}" value="<c:out value="${code[p]}"/>"/></td></tr>
			</c:forEach>
		</c:when>
		<c:otherwise>
			<c:forEach begin="1" end="500" var="i"><c:set var="p" value="${i < 10 ? 'col0' : 'col'}${i}"/><c:if test="${not empty code[p]}">
			<tr><td>${p}</td><td></td><td><input type="text" name="${p}" value="<c:out value="${code[p]}"/>"/></td></tr>
			</c:if></c:forEach>
		</c:otherwise>
		</c:choose>
	</table>
	<input type="submit" value="保存"/>
</form>
</c:if>
<a href="decisionRowSearch.do?tableId=<c:out value="${code.tableId}"/>">返回决策行查询</a>
</body></html>
