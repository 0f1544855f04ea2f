<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>刷新缓存</title></head><body>
<h3>刷新服务器缓存（共 ${size} 台服务器）</h3>
<form onsubmit="return refresh(this)">
<table border="1">
	<tr><th></th><th>编号</th><th>服务器名称</th><th>服务地址</th></tr>
	<c:forEach items="${serverConfList}" var="s">
	<tr><td><input type="checkbox" name="serverId" value="<c:out value="${s.serverId}"/>"/></td>
		<td><c:out value="${s.serverId}"/></td><td><c:out value="${s.serverName}"/></td><td><c:out value="${s.serverAddr}"/></td></tr>
	</c:forEach>
</table>
缓存类型：<c:set var="field" value="cacheType"/><%@ include file="cacheRefresh_cacheTypes.jspf" %>
规则ID / 口径类型：<input type="text" name="ruleId"/>
<input type="submit" value="刷新"/>
</form>
<div id="msg"></div>
<script>
function refresh(f) {
	var ids = [], checked = f.querySelectorAll('input[name=serverId]:checked');
	for (var i = 0; i < checked.length; i++) ids.push(checked[i].value);
	call('refushCache.do?serverIdArray=' + ids.join(',') + '&cacheType=' + f.cacheType.value + '&ruleId=' + encodeURIComponent(f.ruleId.value));
	return false;
}
<%@ include file="cacheRefresh_jsonp.jspf" %>
</script>
</body></html>
