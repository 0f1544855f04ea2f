<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ include file="decisionColumn_types.jspf" %>
<html><head><title>修改决策列定义</title></head><body>
<h3>修改决策列定义 <c:out value="${decisionColumnDefine.columnDefineId}"/></h3>
<form action="decisionColumnDefineUpdate.do" method="post">
	<input type="hidden" name="columnDefineId" value="<c:out value="${decisionColumnDefine.columnDefineId}"/>"/>
	<c:set var="col" value="${decisionColumnDefine}"/>
	<%@ include file="decisionColumn_fields.jspf" %>
	<input type="submit" value="保存"/>
</form>
<a href="decisionColumnDefineSearchMenu.do">返回</a>
</body></html>
