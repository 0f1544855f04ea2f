<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>修改列常量</title></head><body>
<c:set var="k" value="${columnConstantDefine}"/>
<h3>修改列 <c:out value="${k.columnDefineId}"/> 的常量</h3>
<form action="columnConstantUpdate.do" method="post">
	<input type="hidden" name="constantId" value="<c:out value="${k.constantId}"/>"/>
	<input type="hidden" name="columnDefineId" value="<c:out value="${k.columnDefineId}"/>"/>
	常量名称：<input type="text" name="constantName" value="<c:out value="${k.constantName}"/>"/>
	常量值：<input type="text" name="constantValue" value="<c:out value="${k.constantValue}"/>"/>
	英文名称：<input type="text" name="constantEnName" value="<c:out value="${k.constantEnName}"/>"/>
	英文值：<input type="text" name="constantEnValue" value="<c:out value="${k.constantEnValue}"/>"/>
	<input type="submit" value="保存"/>
</form>
<a href="columnConstantSearch.do?columnDefineId=<c:out value="${k.columnDefineId}"/>">返回</a>
</body></html>
