<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<html><head><title>修改口径维度</title></head><body>
<h3>修改口径维度 <c:out value="${calibDimensionality.ID}"/></h3>
<form action="calibDimensionalityUpdate.do" method="post">
	<input type="hidden" name="ID" value="<c:out value="${calibDimensionality.ID}"/>"/>
	<c:set var="cd" value="${calibDimensionality}"/>
	<%@ include file="calibDimensionality_fields.jspf" %>
	<input type="submit" value="保存"/>
</form>
<a href="calibDimensionalitySearchMenu.do">返回</a>
</body></html>
