<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="cd" value="${calibDimen}"/>
<html><head><title>新增新销售口径</title></head><body>
<h3>新增新销售口径：<c:out value="${cd.calibType}"/> <c:out value="${cd.calibName}"/></h3>
<form id="addForm" action="newSaleCalibAdd.do" method="post">
	<input type="hidden" name="calibType" value="<c:out value="${cd.calibType}"/>"/>
	<input type="hidden" name="calibBusinessType" value="<c:out value="${cd.calibBusinessType}"/>"/>
	<%@ include file="calib_dims.jspf" %>
	<br/>业务条线：<select name="businessRuleLineType"><option value=""></option>
		<c:forEach items="${businessRuleLineTypeMap}" var="m"><option value="${m.key}"><c:out value="${m.value}"/></option></c:forEach></select>
	<c:if test="${cd.calibBusinessType == 'W1,W2,W3,W4'}">
	<table border="1">
		<tr><td>题目规则</td><td><select name="subjectRuleId"><option value="">（请先取规则）</option></select></td></tr>
		<tr><td>转派规则</td><td><select name="deliverRuleId"><option value="">（请先取规则）</option></select></td></tr>
		<tr><td>优先级规则</td><td><select name="priorityRuleId"><option value="">（请先取规则）</option></select></td></tr>
		<tr><td>跟进规则</td><td><select name="followUpRuleId"><option value="">（请先取规则）</option></select></td></tr>
	</table>
	<input type="button" value="取规则" onclick="loadRules()"/>
	<script>
	// JSONP: newSaleCalibGetDecisionRule.do answers fillRules({subjectRule: [rules], deliverRule: …}) for the department and line chosen
	function loadRules() {
		var f = document.getElementById('addForm'), s = document.createElement('script');
		s.src = 'newSaleCalibGetDecisionRule.do?jsoncallback=fillRules&calibType=' + encodeURIComponent(f.calibType.value)
			+ '&departmentCode=' + encodeURIComponent(f.departmentCode ? f.departmentCode.value : '')
			+ '&businessRuleLineType=' + encodeURIComponent(f.businessRuleLineType.value);
		document.body.appendChild(s);
	}
	function fillRules(answer) {
		var f = document.getElementById('addForm');
		for (var key in answer) {
			var target = f[key + 'Id'];
			if (!target) continue;
			target.options.length = 0;
			target.options.add(new Option('请选择', ''));
			for (var i = 0; i < answer[key].length; i++) target.options.add(new Option(answer[key][i].ruleName, answer[key][i].ruleId));
		}
	}
	</script>
	</c:if>
	<br/><input type="submit" value="保存"/>
</form>
<a href="newSaleCalibSearchMenu.do?calibType=<c:out value="${cd.calibType}"/>">返回</a>
</body></html>
