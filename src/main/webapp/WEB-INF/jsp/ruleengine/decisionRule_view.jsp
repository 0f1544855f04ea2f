<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<html><head><title>决策规则</title></head><body>
<c:set var="rule" value="${decisionRule}"/>
<h3>决策规则 <c:out value="${rule.ruleId} ${rule.ruleName}"/></h3>
<table border="1">
	<tr><th>规则定义</th><td><c:out value="${rule.ruleDefineId} ${rule.ruleDefineName}"/></td></tr>
	<tr><th>业务类型</th><td><c:out value="${rule.businessType}"/></td></tr>
	<tr><th>机构</th><td><c:out value="${rule.departmentCode} ${rule.departmentName}"/></td></tr>
	<tr><th>业务来源</th><td><c:out value="${rule.bussinessSource}"/></td></tr>
	<tr><th>生效版本</th><td><c:out value="${rule.versionNo} ${rule.versionName}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${rule.updatedBy}"/></td></tr>
</table>
<h4>改名</h4>
<form action="decisionRuleNameUpdate.do" method="post">
	<input type="hidden" name="ruleId" value="<c:out value="${rule.ruleId}"/>"/>
	规则名称：<input type="text" name="ruleName" value="<c:out value="${rule.ruleName}"/>"/>
	<input type="submit" value="改名"/>
</form>
<h4>修改</h4>
<form action="decisionRuleUpdate.do" method="post">
	<input type="hidden" name="ruleId" value="<c:out value="${rule.ruleId}"/>"/>
	<input type="hidden" name="businessType" value="<c:out value="${rule.businessType}"/>"/>
	规则名称：<input type="text" name="ruleName" value="<c:out value="${rule.ruleName}"/>"/>
	机构代码：<input type="text" name="departmentCode" value="<c:out value="${rule.departmentCode}"/>"/>
	业务来源：<input type="text" name="bussinessSource" value="<c:out value="${rule.bussinessSource}"/>"/>
	<input type="submit" value="保存"/>
</form>
<h4>生效版本记录</h4>
<table border="1">
	<tr><th>版本号</th><th>生效人</th><th>时间</th></tr>
	<c:forEach items="${rule.ruleVersions}" var="v"><tr><td><c:out value="${v.versionNo}"/></td><td><c:out value="${v.createdBy}"/></td><td><fmt:formatDate value="${v.createdDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr></c:forEach>
</table>
<h4>决策表</h4>
<table border="1">
	<tr><th>表ID</th><th>版本号</th><th>版本名称</th><th>起始日期</th><th>比价版本号</th><th>附件</th></tr>
	<c:forEach items="${rule.tables}" var="t"><tr><td><c:out value="${t.tableId}"/></td><td><c:out value="${t.versionNo}"/></td><td><c:out value="${t.versionName}"/></td>
		<td><fmt:formatDate value="${t.versionStartDate}" pattern="yyyy-MM-dd"/></td><td><c:out value="${t.parityVersionNo}"/></td><td><c:out value="${t.attachment.attachName}"/>
			<c:if test="${not empty t.attachment.fileId}"><a href="<c:url value="singleDownload.do"><c:param name="encryptFileId" value="${t.attachment.encryptFileId}"/><c:param name="attachName" value="${t.attachment.attachName}"/></c:url>">下载</a></c:if></td></tr></c:forEach>
</table>
<c:set var="cols" value="${decisionColumnDefineList}"/>
<c:forEach items="${rule.tables}" var="table"><c:if test="${table.versionNo == rule.versionNo}">
<h4>生效版本 <c:out value="${table.versionNo}"/> 的决策行</h4>
<c:set var="rows" value="${table.rows}"/>
<%@ include file="decisionRule_rows.jspf" %>
</c:if></c:forEach>
<a href="decisionRuleUpdateInput.do?ruleId=<c:out value="${rule.ruleId}"/>">决策表与版本</a>
<a href="decisionRuleSearch.do?businessType=<c:out value="${rule.businessType}"/>">返回查询</a>
</body></html>
