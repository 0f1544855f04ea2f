<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ include file="decisionColumn_types.jspf" %>
<html><head><title>新增决策列定义</title></head><body>
<h3>新增决策列定义</h3>
<form action="decisionColumnDefineAdd.do" method="post">
	列ID（COLnn）：<input type="text" name="columnDefineId" value="<c:out value="${duty1.columnDefineId}"/>"/>
	<c:set var="col" value="${duty1}"/>
	<%@ include file="decisionColumn_fields.jspf" %>
	<input type="submit" value="保存"/>
</form>
<a href="decisionColumnDefineSearchMenu.do">返回</a>
</body></html>
