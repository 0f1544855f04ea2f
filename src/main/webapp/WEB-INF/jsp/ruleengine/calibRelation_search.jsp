<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>口径规则关系</title></head><body>
<h3>口径规则关系查询</h3>
<form id="searchForm" action="calibRelationSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	规则业务类型：<select name="calibBusinessType"><option value="">全部</option>
		<c:forEach items="${busTypeMap}" var="t">
		<option value="${t.key}" <c:if test="${t.key == calibRelationSearch.calibBusinessType}">selected</c:if>><c:out value="${t.key}"/> <c:out value="${t.value}"/></option></c:forEach>
	</select>
	渠道（1 分销 2 电销 3 网销 4 车商 5 直销）：<input type="text" name="channelSourceType" value="<c:out value="${calibRelationSearch.channelSourceType}"/>"/>
	口径表：<input type="text" name="calibTable" value="<c:out value="${calibRelationSearch.calibTable}"/>"/>
	维度：<input type="text" name="calibDimensionality" value="<c:out value="${calibRelationSearch.calibDimensionality}"/>"/>
	<input type="submit" value="查询"/>
	<a href="calibRelationAddInput.do">新增</a>
</form>
<table border="1">
	<tr><th>ID</th><th>规则业务类型</th><th>渠道</th><th>口径表</th><th>维度</th><th>匹配类型</th><th>匹配优先级</th><th>匹配顺序</th>
		<th>缓存</th><th>允许多个结果</th><th></th></tr>
	<c:forEach items="${calibRelationList}" var="r">
	<tr>
		<td><c:out value="${r.calibRelationId}"/></td>
		<td><c:out value="${r.calibBusinessType}"/> <c:out value="${busTypeMap[r.calibBusinessType]}"/></td>
		<td><c:out value="${r.channelSourceType}"/></td><td><c:out value="${r.calibTable}"/></td><td><c:out value="${r.calibDimensionality}"/></td>
		<td><c:out value="${r.matchType}"/></td><td><c:out value="${r.matchPriority}"/></td><td><c:out value="${r.matchOrder}"/></td>
		<td><c:out value="${r.cacheEnable}"/></td><td><c:out value="${r.isMoreResult}"/></td>
		<td><a href="calibRelationView.do?calibRelationId=${r.calibRelationId}">查看</a>
			<a href="calibRelationUpdateInput.do?calibRelationId=${r.calibRelationId}">修改</a></td>
	</tr>
	</c:forEach>
</table>
<p>匹配类型：0 完全匹配，1 逐级放宽，2 空值匹配，3 机构逐级向上；匹配优先级：1 优先维度；缓存：1 不加载；允许多个结果：0 只允许一个</p>
<jsp:include page="../common/pages.jsp"/>
</body></html>
