<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>刷新集合缓存</title></head><body>
<h3>刷新服务器集合的缓存</h3>
<table border="1">
	<tr><th>编号</th><th>集合名称</th><th>缓存类型</th><th>刷新</th></tr>
	<c:forEach items="${gatherList}" var="g">
	<tr>
		<td><c:out value="${g.gatherId}"/></td><td><c:out value="${g.gatherName}"/></td>
		<td><c:forEach items="${g.itemsList}" var="i"><c:out value="${i.cachesType}"/> <c:out value="${i.businessType}"/><br/></c:forEach></td>
		<td><form onsubmit="return refresh(this)">
			<input type="hidden" name="gatherId" value="<c:out value="${g.gatherId}"/>"/>
			<c:set var="field" value="cacheType"/><%@ include file="cacheRefresh_cacheTypes.jspf" %>
			规则ID / 口径类型：<input type="text" name="ruleId"/>
			<input type="submit" value="刷新"/>
		</form></td>
	</tr>
	</c:forEach>
</table>
<div id="msg"></div>
<script>
function refresh(f) {
	call('refushGatherCache.do?gatherId=' + f.gatherId.value + '&cacheType=' + f.cacheType.value + '&ruleId=' + encodeURIComponent(f.ruleId.value));
	return false;
}
<%@ include file="cacheRefresh_jsonp.jspf" %>
</script>
</body></html>
