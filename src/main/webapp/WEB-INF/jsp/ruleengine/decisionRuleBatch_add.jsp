<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>规则批次</title></head><body>
<h3>新增规则批次</h3>
<p>每个选中的机构生成一条该业务类型规则定义下的规则（名称：批次名称-机构名称-业务类型名称）。</p>
<form action="decisionRuleBatchAdd.do" method="post">
	批次名称：<input type="text" name="batchName"/>
	业务类型：<select name="businessType">
		<c:forEach items="${decisionRuleDefineList}" var="d"><option value="<c:out value="${d.businessType}"/>"><c:out value="${d.businessType} ${d.ruleDefineName}"/></option></c:forEach>
	</select>
	<p>机构：<c:set var="rules" value="${null}"/><%@ include file="decisionRuleBatch_departments.jspf" %></p>
	<input type="submit" value="保存"/>
</form>
</body></html>
