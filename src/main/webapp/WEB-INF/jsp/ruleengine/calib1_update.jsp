<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- edit form of a row of the calibration table Calib1 (model calib1 and the code lists) --%>
<c:set var="form" value="update"/><c:set var="sel" value="${calib1}"/>
<html><head><title>修改口径表1</title></head><body>
<h3>修改口径 <c:out value="${calib1.calib1ID}"/>（口径表 1）</h3>
<c:if test="${empty calib1}"><p>没有这条口径。</p></c:if>
<c:if test="${not empty calib1}">
<form action="calib1Update.do" method="post">
	<input type="hidden" name="calib1ID" value="<c:out value="${calib1.calib1ID}"/>"/>
	<table border="1"><%@ include file="calib1_fields.jspf" %></table>
	<input type="submit" value="保存"/>
</form>
</c:if>
<a href="calib1Search.do">返回</a>
</body></html>
