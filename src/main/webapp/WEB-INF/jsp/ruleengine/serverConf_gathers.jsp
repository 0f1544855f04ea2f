<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>服务器集合</title></head><body>
<h3>服务器集合配置</h3>
<form action="gatherConfSave.do" method="post">
<table border="1">
	<tr><th>选择</th><th>编号</th><th>集合名称</th><th>集合描述（服务地址）</th><th>集合类型（多个以;分隔）</th><th>集合权限</th><th></th></tr>
	<c:forEach items="${gatherConfList}" var="g">
	<tr>
		<td><input type="checkbox" name="selectChk" value="<c:out value="${g.gatherId}"/>"/><input type="hidden" name="save_id" value="<c:out value="${g.gatherId}"/>"/></td>
		<td><c:out value="${g.gatherId}"/></td>
		<td><input type="text" name="save_gatherName_${g.gatherId}" value="<c:out value="${g.gatherName}"/>"/></td>
		<td><input type="text" name="save_gatherDepict_${g.gatherId}" value="<c:out value="${g.gatherDepict}"/>"/></td>
		<td><input type="text" name="save_gatherType_${g.gatherId}" value="<c:out value="${g.gatherType}"/>"/></td>
		<td><input type="text" name="save_gatherAuthority_${g.gatherId}" value="<c:out value="${g.gatherAuthority}"/>"/></td>
		<td><a href="serverConfInfoSerach.do?gatherId=${g.gatherId}">服务器</a>
			<a href="gatherCacheConfSerach.do?gatherId=${g.gatherId}">缓存类型</a>
			<a href="cacheConfInfoSerach.do?gatherId=${g.gatherId}">缓存类目</a></td>
	</tr>
	</c:forEach>
	<c:forEach begin="1" end="2" var="n">
	<tr>
		<td><input type="checkbox" name="save_id" value="temp_${n}"/>新增</td><td></td>
		<td><input type="text" name="temp_save_gatherName_${n}"/></td>
		<td><input type="text" name="temp_save_gatherDepict_${n}"/></td>
		<td><input type="text" name="temp_save_gatherType_${n}"/></td>
		<td><input type="text" name="temp_save_gatherAuthority_${n}"/></td>
		<td></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="保存（所列集合及勾选的新增行）"/>
<input type="submit" formaction="gatherConfDelete.do" value="删除选中"/>
</form>
</body></html>
