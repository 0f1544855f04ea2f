<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="cd" value="${calibDimen}"/>
<html><head><title>新增口径</title></head><body>
<h3>新增口径：<c:out value="${cd.calibType}"/> <c:out value="${cd.calibName}"/></h3>
<p>多选的维度每个选中值各新增一条口径。</p>
<form id="addForm" action="calibAdd.do" method="post">
	<input type="hidden" name="calibType" value="<c:out value="${cd.calibType}"/>"/>
	<input type="hidden" name="calibBusinessType" value="<c:out value="${cd.calibBusinessType}"/>"/>
	<table border="1">
	<c:if test="${cd.departmentCode == '1'}"><tr><td>机构代码</td><td><input type="text" name="departmentCode"/></td></tr></c:if>
	<c:if test="${cd.channelSourceCode == '1'}"><tr><td>渠道来源</td><td><select name="channelSourceCode"><option value=""></option>
		<c:forEach items="${channelSourceMap}" var="m"><option value="${m.key}"><c:out value="${m.value}"/></option></c:forEach></select></td></tr></c:if>
	<c:if test="${cd.businessType == '1'}"><tr><td>业务类型（多选）</td><td>
		<c:forEach items="${businessTypeMap}" var="m"><label><input type="checkbox" name="businessTypes" value="${m.key}"/><c:out value="${m.value}"/></label></c:forEach></td></tr></c:if>
	<c:if test="${cd.applyType == '1'}"><tr><td>投保方式（多选）</td><td>
		<c:forEach items="${applyTypeMap}" var="m"><label><input type="checkbox" name="applyTypes" value="${m.key}"/><c:out value="${m.value}"/></label></c:forEach></td></tr></c:if>
	<c:if test="${cd.touchType == '1'}"><tr><td>接触方式（多选）</td><td>
		<c:forEach items="${touchTypeMap}" var="m"><label><input type="checkbox" name="touchTypes" value="${m.key}"/><c:out value="${m.value}"/></label></c:forEach></td></tr></c:if>
	<c:if test="${cd.bussinessSource == '1'}"><tr><td>业务来源（多选）</td><td>
		<c:forEach items="${bussinessSourceMap}" var="m"><label><input type="checkbox" name="bussinessSources" value="${m.key}"/><c:out value="${m.value}"/></label></c:forEach></td></tr></c:if>
	<c:if test="${cd.bizType == '1'}"><tr><td>车辆性质</td><td><select name="bizType"><option value=""></option>
		<c:forEach items="${bizTypeMap}" var="m"><option value="${m.key}"><c:out value="${m.value}"/></option></c:forEach></select></td></tr></c:if>
	<c:if test="${cd.ruleType == '1'}"><tr><td>规则类型</td><td><select name="ruleType"><option value=""></option>
		<c:forEach items="${ruleTypeMap}" var="m"><option value="${m.key}"><c:out value="${m.value}"/></option></c:forEach></select></td></tr></c:if>
	<c:if test="${cd.planCode == '1'}"><tr><td>险种代码</td><td><input type="text" name="planCodes"/></td></tr></c:if>
	<%@ include file="calib_rules.jspf" %>
	<c:forEach items="${ruleFields}" var="f">
	<tr><td><c:out value="${fn:substringAfter(f, '=')}"/></td><td><select name="${fn:substringBefore(f, '=')}"><option value="">（请先取规则）</option></select></td></tr>
	</c:forEach>
	</table>
	<input type="button" value="取规则" onclick="loadRules()"/>
	<input type="submit" value="保存"/>
</form>
<a href="calibSearchMenu.do?calibType=<c:out value="${cd.calibType}"/>">返回</a>
<script>
// the rule options of the department (and vehicle kind, rule type) chosen: calibGetDecisionRule.do answers one select per rule field
function loadRules() {
	var f = document.getElementById('addForm'), data = 'calibType=' + encodeURIComponent(f.calibType.value);
	['departmentCode', 'bizType', 'ruleType'].forEach(function(n) { if (f[n]) data += '&' + n + '=' + encodeURIComponent(f[n].value); });
	var x = new XMLHttpRequest();
	x.open('POST', 'calibGetDecisionRule.do', true);
	x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
	x.onreadystatechange = function() {
		if (x.readyState != 4) return;
		var doc = new DOMParser().parseFromString(x.responseText, 'text/xml'), selects = doc.getElementsByTagName('select');
		if (selects.length == 0) { alert('取规则失败'); return; }
		for (var i = 0; i < selects.length; i++) {
			var target = f[selects[i].getAttribute('name')];
			if (!target) continue;
			target.options.length = 0;
			var options = selects[i].getElementsByTagName('option');
			for (var j = 0; j < options.length; j++) target.options.add(new Option(options[j].textContent, options[j].getAttribute('value')));
		}
	};
	x.send(data);
}
</script>
</body></html>
