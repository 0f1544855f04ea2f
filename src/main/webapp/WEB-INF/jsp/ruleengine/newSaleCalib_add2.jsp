<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="cd" value="${calibDimen}"/>
<html><head><title>按规则批次新增新销售口径</title></head><body>
<h3>按规则批次新增新销售口径：<c:out value="${cd.calibType}"/> <c:out value="${cd.calibName}"/></h3>
<p>所选批次的每个机构各新增一条口径，口径使用该机构在各批次中的规则；各批次的机构须一致。</p>
<form action="newSaleCalibAdd2.do" method="post">
	<input type="hidden" name="calibType" value="<c:out value="${cd.calibType}"/>"/>
	<input type="hidden" name="calibBusinessType" value="<c:out value="${cd.calibBusinessType}"/>"/>
	<table border="1">
		<tr><td>业务条线</td><td><select name="businessRuleLineType"><option value=""></option>
			<c:forEach items="${businessRuleLineTypeMap}" var="m"><option value="${m.key}"><c:out value="${m.value}"/></option></c:forEach></select></td></tr>
		<tr><td>题目规则批次ID</td><td><input type="text" name="subjectBatchId"/></td></tr>
		<tr><td>转派规则批次ID</td><td><input type="text" name="deliverBatchId"/></td></tr>
		<tr><td>优先级规则批次ID</td><td><input type="text" name="priorityBatchId"/></td></tr>
		<tr><td>跟进规则批次ID</td><td><input type="text" name="followUpBatchId"/></td></tr>
	</table>
	<input type="submit" value="保存"/>
</form>
<a href="newSaleCalibSearchMenu.do?calibType=<c:out value="${cd.calibType}"/>">返回</a>
</body></html>
