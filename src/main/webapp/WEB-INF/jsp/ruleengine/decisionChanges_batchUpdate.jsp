<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>修改变更批次</title></head><body>
<h3>修改决策变更批次 <c:out value="${decisionChangesBatch.batchNo}"/></h3>
<form action="dChangesBatchUpdate.do" method="post">
	<input type="hidden" name="batchNo" value="<c:out value="${decisionChangesBatch.batchNo}"/>"/>
	列定义ID（如 COL01）：<input type="text" name="columnDefineId" value="<c:out value="${decisionChangesBatch.columnDefineId}"/>"/><br/>
	条件值：<input type="text" name="conditionValue" value="<c:out value="${decisionChangesBatch.conditionValue}"/>"/><br/>
	<input type="submit" value="保存"/>
</form>
<a href="dChangesBatchSearchMenu.do">返回</a>
</body></html>
