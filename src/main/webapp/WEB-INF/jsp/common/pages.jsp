<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Page links for a list paged by PaginationController; the page's search form has the id searchForm --%>
<c:if test="${not empty pageCount}">
<p>共 ${totalCount} 条，第 ${pageNo}/${pageCount} 页
<c:forEach begin="1" end="${pageCount}" var="p">
	<a href="javascript:void(0)" onclick="var f=document.getElementById('searchForm');f.pageNo.value='${p}';f.submit();">${p}</a>
</c:forEach>
</p>
</c:if>
