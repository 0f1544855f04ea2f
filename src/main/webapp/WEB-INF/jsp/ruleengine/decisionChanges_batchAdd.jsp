<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新增变更批次</title></head><body>
<h3>新增决策变更批次</h3>
<p>生成任务时，为每个该列导入值等于条件值的决策行生成一条变更提醒。</p>
<form action="dChangesBatchAdd.do" method="post">
	列定义ID（如 COL01）：<input type="text" name="columnDefineId"/><br/>
	条件值：<input type="text" name="conditionValue"/><br/>
	<input type="submit" value="保存"/>
</form>
<a href="dChangesBatchSearchMenu.do">返回</a>
</body></html>
