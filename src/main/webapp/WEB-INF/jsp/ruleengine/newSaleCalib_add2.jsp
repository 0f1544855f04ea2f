<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="cd" value="${calibDimen}"/>
<html><head><title>按规则批次新增新销售口径</title></head><body>
<h3>按规则批次新增新销售口径：<c:out value="${cd.calibType}"/> <c:out value="${cd.calibName}"/></h3>
<p>所选批次的每个机构各新增一条口径，口径使用该机构在各批次中的规则；各批次的机构须一致。</p>
<form id="addForm" action="newSaleCalibAdd2.do" method="post">
	<input type="hidden" name="calibType" value="<c:out value="${cd.calibType}"/>"/>
	<input type="hidden" name="calibBusinessType" value="<c:out value="${cd.calibBusinessType}"/>"/>
	<table border="1">
		<tr><td>业务条线</td><td><select name="businessRuleLineType"><option value=""></option>
			<c:forEach items="${businessRuleLineTypeMap}" var="m"><option value="${m.key}"><c:out value="${m.value}"/></option></c:forEach></select></td></tr>
		<c:if test="${cd.calibBusinessType == 'W1,W2,W3,W4'}">
		<tr><td>取批次的机构（,分隔）</td><td><input type="text" id="departmentCodes"/>
			<input type="button" value="取批次" onclick="loadBatches()"/></td></tr>
		</c:if>
		<tr><td>题目规则批次ID</td><td><input type="text" name="subjectBatchId" list="subjectRule"/></td></tr>
		<tr><td>转派规则批次ID</td><td><input type="text" name="deliverBatchId" list="deliverRule"/></td></tr>
		<tr><td>优先级规则批次ID</td><td><input type="text" name="priorityBatchId" list="priorityRule"/></td></tr>
		<tr><td>跟进规则批次ID</td><td><input type="text" name="followUpBatchId" list="followUpRule"/></td></tr>
	</table>
	<datalist id="subjectRule"></datalist><datalist id="deliverRule"></datalist><datalist id="priorityRule"></datalist><datalist id="followUpRule"></datalist>
	<c:if test="${cd.calibBusinessType == 'W1,W2,W3,W4'}">
	<script>
	// JSONP: newSaleGetDecisionRuleBatch.do answers fillBatches({subjectRule: [batches of W1], deliverRule: [W2], priorityRule: [W3],
	// followUpRule: [W4]}), the new-sale batches with rules in the departments given (W1, W2 also of the line chosen)
	function loadBatches() {
		var f = document.getElementById('addForm'), s = document.createElement('script');
		s.src = 'newSaleGetDecisionRuleBatch.do?jsoncallback=fillBatches&bussinessTypes=W1;W2;W3;W4&calibType=' + encodeURIComponent(f.calibType.value)
			+ '&departmentCodes=' + encodeURIComponent(document.getElementById('departmentCodes').value)
			+ '&businessRuleLineType=' + encodeURIComponent(f.businessRuleLineType.value);
		document.body.appendChild(s);
	}
	function fillBatches(answer) {
		for (var key in answer) {
			var list = document.getElementById(key);
			if (!list) continue;
			list.innerHTML = '';
			for (var i = 0; i < answer[key].length; i++) list.appendChild(new Option(answer[key][i].batchName, answer[key][i].batchId));
		}
	}
	</script>
	</c:if>
	<input type="submit" value="保存"/>
</form>
<a href="newSaleCalibSearchMenu.do?calibType=<c:out value="${cd.calibType}"/>">返回</a>
</body></html>
