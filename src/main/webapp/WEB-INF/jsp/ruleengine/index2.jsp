<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>规则引擎管理</title></head>
<frameset rows="60,*">
	<frame name="top" src="loginInfo.do"/>
	<frameset cols="220,*">
		<frame name="menu" src="menu2.do?MENUFLAG=<c:out value="${MENUFLAG}"/>"/>
		<frame name="main" src="about:blank"/>
	</frameset>
</frameset>
</html>
