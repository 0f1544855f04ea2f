<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新增决策规则定义</title></head><body>
<h3>新增决策规则定义</h3>
<form action="decisionRuleDefineAdd.do" method="post">
	<%@ include file="decisionRuleDefine_fields.jspf" %>
	<input type="submit" value="保存"/>
</form>
<a href="decisionRuleDefineSearchMenu.do">返回</a>
</body></html>
