<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>字段代码值</title></head><body>
<h3>字段 <c:out value="${columnDefineId}"/> 的代码值</h3>
<form id="searchForm" action="relationTableView.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	<input type="hidden" name="columnDefineId" value="<c:out value="${columnDefineId}"/>"/>
</form>
<table border="1">
	<tr><th>代码值</th><th>名称</th><th>来源表</th></tr>
	<c:forEach items="${relationTableList}" var="r">
	<tr><td><c:out value="${r.valueCode}"/></td><td><c:out value="${r.valueChineseName}"/></td><td><c:out value="${r.relationTableName}"/> <c:out value="${r.param}"/></td></tr>
	</c:forEach>
</table>
<c:if test="${empty relationTableList}"><p>该字段没有代码值。</p></c:if>
<jsp:include page="../common/pages.jsp"/>
<a href="decisionFieldExplain.do">返回</a>
</body></html>
