<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>列常量</title></head><body>
<h3>列常量（规则中间变量）</h3>
<form action="columnConstantSearch.do" method="post">
	列ID：<input type="text" name="columnDefineId" value="<c:out value="${columnConstantSearch.columnDefineId}"/>"/>
	<input type="submit" value="查询"/>
</form>
<c:if test="${not empty columnConstantSearch.columnDefineId}">
<table border="1">
	<tr><th>编号</th><th>常量名称</th><th>常量值</th><th>英文名称</th><th>英文值</th><th>修改人</th><th></th></tr>
	<c:forEach items="${decisionColumnConstantList}" var="k">
	<tr>
		<td><c:out value="${k.constantId}"/></td><td><c:out value="${k.constantName}"/></td><td><c:out value="${k.constantValue}"/></td>
		<td><c:out value="${k.constantEnName}"/></td><td><c:out value="${k.constantEnValue}"/></td><td><c:out value="${k.updatedBy}"/></td>
		<td><a href="columnConstantUpdateEdit.do?constantId=<c:out value="${k.constantId}"/>">修改</a></td>
	</tr>
	</c:forEach>
</table>
<h4>新增常量</h4>
<form action="decisionColumnConstantDefineAdd.do" method="post">
	<input type="hidden" name="columnDefineId" value="<c:out value="${columnConstantSearch.columnDefineId}"/>"/>
	常量名称：<input type="text" name="constantName"/>
	常量值：<input type="text" name="constantValue"/>
	英文名称：<input type="text" name="constantEnName"/>
	英文值：<input type="text" name="constantEnValue"/>
	<input type="submit" value="新增"/>
</form>
</c:if>
</body></html>
