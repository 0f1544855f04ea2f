<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>导入决策表</title></head><body>
<h3>导入规则的决策表（Excel）</h3>
<p>第一行为标题，写规则定义中各列的列名称；以下每行一条决策行。导入后成为该规则的一个新版本，在“决策表与版本”页设为生效版本。</p>
<form action="importDecisionRow.do" method="post" enctype="multipart/form-data">
	规则ID：<input type="text" name="ruleId" value="<c:out value="${ruleId}"/>"/>
	规则定义ID：<input type="text" name="ruleDefineId" value="<c:out value="${ruleDefineId}"/>"/>
	文件（xls / xlsx）：<input type="file" name="file"/>
	<input type="submit" value="导入"/>
</form>
<c:if test="${not empty ruleId}"><a href="decisionRuleUpdateInput.do?ruleId=<c:out value="${ruleId}"/>">决策表与版本</a></c:if>
</body></html>
