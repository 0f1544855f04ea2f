<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<html><head><title>新增口径维度</title></head><body>
<h3>新增口径维度</h3>
<form action="calibDimensionalityAdd.do" method="post">
	<%@ include file="calibDimensionality_fields.jspf" %>
	<input type="submit" value="保存"/>
</form>
<a href="calibDimensionalitySearchMenu.do">返回</a>
</body></html>
