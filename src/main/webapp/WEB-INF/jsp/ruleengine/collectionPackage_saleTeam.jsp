<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- pop-up of the collection-package form: 选择 hands the code and name back to it --%>
<html><head><title>选择销售团队</title></head><body>
<h3>选择销售团队</h3>
<form id="searchForm" action="saleTeamSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	团队代码：<input type="text" name="saleGroupCode" value="<c:out value="${saleTeamSearch.saleGroupCode}"/>"/>
	名称：<input type="text" name="name" value="<c:out value="${saleTeamSearch.name}"/>"/>
	部门：<input type="text" name="departmentCode" value="<c:out value="${saleTeamSearch.departmentCode}"/>"/>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><th>团队代码</th><th>名称</th><th>部门</th><th>有效</th><th></th></tr>
	<c:forEach items="${saleTeamList}" var="o">
	<tr>
		<td><c:out value="${o.saleGroupCode}"/></td><td><c:out value="${o.name}"/></td>
		<td><c:out value="${o.departmentCode}"/></td><td><c:out value="${o.isvalidate}"/></td>
		<td><button type="button" data-code="<c:out value="${o.saleGroupCode}"/>" data-name="<c:out value="${o.name}"/>"
			onclick="if (window.opener) opener.addItem('saleTeam', this.getAttribute('data-code'), this.getAttribute('data-name'));">选择</button></td>
	</tr>
	</c:forEach>
</table>
<jsp:include page="../common/pages.jsp"/>
<button type="button" onclick="window.close()">关闭</button>
</body></html>
