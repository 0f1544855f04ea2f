<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>集合的服务器</title></head><body>
<h3>集合 <c:out value="${gatherId}"/> 的服务器</h3>
<form action="serverConfInfoDelete.do" method="post">
	<input type="hidden" name="gatherId" value="<c:out value="${gatherId}"/>"/>
<c:set var="servers" value="${serverConfList}"/>
<%@ include file="serverConf_servers.jspf" %>
<input type="submit" value="移出选中（移出所有集合）"/>
</form>
<a href="serverConfInfoAddInput.do?gatherId=<c:out value="${gatherId}"/>">添加服务器</a>
<a href="gatherConfSerach.do">返回服务器集合</a>
</body></html>
