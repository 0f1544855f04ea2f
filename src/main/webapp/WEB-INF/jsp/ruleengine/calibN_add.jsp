<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ include file="calibN_type.jspf" %>
<%-- add form of a calibration table CalibN: its dimensions, and its rules, whose options calib<n>GetDecisionRule.do answers for the department --%>
<html><head><title>新增口径表${n}</title></head><body>
<h3>新增口径（口径表 ${n}）</h3>
<form id="addForm" action="calib${n}Add.do" method="post">
	<table border="1">
	<c:forEach items="${dims}" var="d">
		<c:set var="f" value="${fn:substringBefore(d, '=')}"/><c:set var="mk" value="${fn:replace(f, 'Code', '')}Map"/>
		<tr><td><c:out value="${fn:substringAfter(d, '=')}"/></td><td><c:choose>
			<c:when test="${not empty requestScope[mk]}"><select name="${f}"><option value="">请选择</option>
				<c:forEach items="${requestScope[mk]}" var="m"><option value="${m.key}"><c:out value="${m.value}"/></option></c:forEach></select></c:when>
			<c:otherwise><input type="text" name="${f}"/></c:otherwise>
		</c:choose></td></tr>
	</c:forEach>
	<c:forEach items="${rules}" var="r">
		<tr><td><c:out value="${fn:substringAfter(r, '=')}"/></td><td><select name="${fn:substringBefore(r, '=')}"><option value="">（请先取规则）</option></select></td></tr>
	</c:forEach>
	</table>
	<input type="button" value="取规则" onclick="loadRules()"/>
	<input type="submit" value="保存"/>
</form>
<a href="calib${n}SearchMenu.do">返回</a>
<script>
// the rule options of the department typed (or vehicle kind chosen): one <select name="field"><options>… per rule field
function loadRules() {
	var f = document.getElementById('addForm');
	var data = f.departmentCode ? 'departmentCode=' + encodeURIComponent(f.departmentCode.value) : 'bizType=' + encodeURIComponent(f.bizType ? f.bizType.value : '');
	var x = new XMLHttpRequest();
	x.open('POST', 'calib${n}GetDecisionRule.do', true);
	x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
	x.onreadystatechange = function() {
		if (x.readyState != 4) return;
		var doc = new DOMParser().parseFromString(x.responseText, 'text/xml'), selects = doc.getElementsByTagName('select');
		if (selects.length == 0) {
			var error = new DOMParser().parseFromString(x.responseText, 'text/html').getElementById('errorMsg');
			alert(error ? error.textContent : '取规则失败');
			return;
		}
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
