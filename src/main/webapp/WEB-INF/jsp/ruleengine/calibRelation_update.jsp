<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ include file="calibRelation_codes.jspf" %>
<html><head><title>修改口径规则关系</title></head><body>
<h3>修改口径规则关系 <c:out value="${calibRelation.calibRelationId}"/></h3>
<form action="calibRelationUpdate.do" method="post">
	<input type="hidden" name="calibRelationId" value="<c:out value="${calibRelation.calibRelationId}"/>"/>
	<c:set var="cr" value="${calibRelation}"/>
	<%@ include file="calibRelation_fields.jspf" %>
	<input type="submit" value="保存"/>
</form>
<a href="calibRelationSearchMenu.do">返回</a>
</body></html>
