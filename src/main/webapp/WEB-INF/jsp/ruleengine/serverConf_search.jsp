<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>引擎服务器</title></head><body>
<h3>引擎服务器配置</h3>
<p>服务地址 = http://IP:端口/应用名/接口名；本站的刷新服务：应用名 ruleengine，接口名 remote/ruleEngineExecute。</p>
<form action="serverConfSave.do" method="post">
<table border="1">
	<tr><th>选择</th><th>编号</th><th>服务器名称</th><th>IP</th><th>端口</th><th>应用名</th><th>接口名</th><th>服务地址</th></tr>
	<c:forEach items="${serverConfList}" var="s">
	<tr>
		<td><input type="checkbox" name="selectChk" value="<c:out value="${s.serverId}"/>"/><input type="hidden" name="save_id" value="<c:out value="${s.serverId}"/>"/></td>
		<td><c:out value="${s.serverId}"/></td>
		<td><input type="text" name="save_serverName_${s.serverId}" value="<c:out value="${s.serverName}"/>"/></td>
		<td><input type="text" name="save_serverIP_${s.serverId}" value="<c:out value="${s.ip}"/>"/></td>
		<td><input type="text" name="save_port_${s.serverId}" value="<c:out value="${s.port}"/>" size="6"/></td>
		<td><input type="text" name="save_serverWebName_${s.serverId}" value="<c:out value="${s.serverWebName}"/>"/></td>
		<td><input type="text" name="save_serverInterface_${s.serverId}" value="<c:out value="${s.serverInterface}"/>"/></td>
		<td><c:out value="${s.serverAddr}"/></td>
	</tr>
	</c:forEach>
	<c:forEach begin="1" end="2" var="n">
	<tr>
		<td><input type="checkbox" name="save_id" value="temp_${n}"/>新增</td><td></td>
		<td><input type="text" name="temp_save_serverName_${n}"/></td>
		<td><input type="text" name="temp_save_ip_${n}" value="127.0.0.1"/></td>
		<td><input type="text" name="temp_save_port_${n}" value="${pageContext.request.serverPort}" size="6"/></td>
		<td><input type="text" name="temp_save_serverWebName_${n}" value="ruleengine"/></td>
		<td><input type="text" name="temp_save_serverInterface_${n}" value="remote/ruleEngineExecute"/></td>
		<td></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="保存（所列服务器及勾选的新增行）"/>
<input type="submit" formaction="serverConfDelete.do" value="删除选中"/>
</form>
</body></html>
