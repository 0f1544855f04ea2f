<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- pop-up of the collection-package form: 选择 hands the code and name back to it --%>
<html><head><title>选择柜员</title></head><body>
<h3>选择柜员</h3>
<form id="searchForm" action="lineSaleSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	柜员号：<input type="text" name="userAccount" value="<c:out value="${lineSaleSearch.userAccount}"/>"/>
	姓名：<input type="text" name="userName" value="<c:out value="${lineSaleSearch.userName}"/>"/>
	部门：<input type="text" name="departmentCode" value="<c:out value="${lineSaleSearch.departmentCode}"/>"/>
	<input type="submit" value="查询"/>
</form>
<table border="1">
	<tr><th>柜员号</th><th>姓名</th><th>部门</th><th>有效</th><th></th></tr>
	<c:forEach items="${lineSaleList}" var="o">
	<tr>
		<td><c:out value="${o.userAccount}"/></td><td><c:out value="${o.userName}"/></td>
		<td><c:out value="${o.departmentCode}"/></td><td><c:out value="${o.isvalidate}"/></td>
		<td><button type="button" data-code="<c:out value="${o.userAccount}"/>" data-name="<c:out value="${o.userName}"/>"
			onclick="if (window.opener) opener.addItem('lineSale', this.getAttribute('data-code'), this.getAttribute('data-name'));">选择</button></td>
	</tr>
	</c:forEach>
</table>
<jsp:include page="../common/pages.jsp"/>
<button type="button" onclick="window.close()">关闭</button>
</body></html>
