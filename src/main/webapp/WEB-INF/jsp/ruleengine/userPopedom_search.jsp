<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>用户权限</title></head><body>
<h3>用户权限查询</h3>
<form id="searchForm" action="userPopedomSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	用户名：<input type="text" name="englishName" value="<c:out value="${userPopedomSearch.englishName}"/>"/>
	权限级别：<input type="text" name="isValidate" value="<c:out value="${userPopedomSearch.isValidate}"/>"/>
	<input type="submit" value="查询"/>
	<a href="userPopedomAddInput.do">新增</a>
</form>
<table border="1">
	<tr><th>编号</th><th>用户名</th><th>权限级别</th><th>修改人</th><th>修改时间</th><th></th></tr>
	<c:forEach items="${userPopedomList}" var="up">
	<tr>
		<td><c:out value="${up.userId}"/></td><td><c:out value="${up.englishName}"/></td><td><c:out value="${up.isValidate}"/></td>
		<td><c:out value="${up.updatedBy}"/></td><td><c:out value="${up.updatedDate}"/></td>
		<td><a href="userPopedomView.do?userId=${up.userId}">查看</a> <a href="userPopedomUpdateInput.do?userId=${up.userId}">修改</a></td>
	</tr>
	</c:forEach>
</table>
<jsp:include page="../common/pages.jsp"/>
</body></html>
