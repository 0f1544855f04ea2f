<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- add form of the calibration table Calib1: one row per sub-item chosen and customer source chosen (the net-sale channel 8 takes none) --%>
<c:set var="form" value="add"/><c:set var="sel" value="${duty1}"/>
<html><head><title>新增口径表1</title></head><body>
<h3>新增口径（口径表 1）</h3>
<form action="calib1Add.do" method="post">
	<table border="1"><%@ include file="calib1_fields.jspf" %></table>
	<input type="submit" value="保存"/>
</form>
<a href="calib1SearchMenu.do">返回</a>
</body></html>
