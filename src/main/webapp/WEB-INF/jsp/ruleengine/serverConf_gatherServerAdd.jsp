<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>添加集合的服务器</title></head><body>
<h3>向集合 <c:out value="${gatherId}"/> 添加服务器</h3>
<form action="serverConfInfoSave.do" method="post">
	<input type="hidden" name="gatherId" value="<c:out value="${gatherId}"/>"/>
<c:set var="servers" value="${serverNotExistsList}"/>
<%@ include file="serverConf_servers.jspf" %>
<input type="submit" value="添加选中"/>
</form>
<a href="serverConfInfoSerach.do?gatherId=<c:out value="${gatherId}"/>">返回</a>
</body></html>
