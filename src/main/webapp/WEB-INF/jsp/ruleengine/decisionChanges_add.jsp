<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新增决策变更提醒</title></head><body>
<h3>新增决策变更提醒</h3>
<form action="decisionChangesAdd.do" method="post">
	批次号：<input type="text" name="batchNo"/><br/>
	决策行ID：<input type="text" name="decisionRowId"/><br/>
	列定义ID（如 COL01）：<input type="text" name="columnDefineId"/><br/>
	列值（处理时按该列的转码类型转码）：<input type="text" name="colValue"/><br/>
	条件值：<input type="text" name="conditionValue"/><br/>
	状态：<select name="status"><option value="0">0 未处理</option><option value="1">1 已处理</option></select><br/>
	<input type="submit" value="保存"/>
</form>
<a href="decisionChangesSearchMenu.do">返回</a>
</body></html>
