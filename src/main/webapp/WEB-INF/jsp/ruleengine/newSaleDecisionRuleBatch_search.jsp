<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<html><head><title>新销售规则批次</title></head><body>
<c:set var="types" value="${param.businessTypes}"/>
<c:set var="s" value="${decisionRuleBatchSearch}"/>
<h3>新销售规则批次查询（业务类型 <c:out value="${types}"/>）</h3>
<form id="searchForm" action="newSaleDecisionRuleBatchSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	<input type="hidden" name="businessTypes" value="<c:out value="${types}"/>"/>
	业务类型：<select name="businessType"><option value="">全部</option>
		<c:forEach items="${businessTypeMap}" var="t"><option value="${t.key}" <c:if test="${t.key == s.businessType}">selected="selected"</c:if>>${t.key} <c:out value="${t.value}"/></option></c:forEach>
	</select>
	业务条线：<select name="bussinessLineType"><option value="">全部</option>
		<c:forEach items="${bussinessLineTypeMap}" var="t"><option value="${t.key}" <c:if test="${t.key == s.bussinessLineType}">selected="selected"</c:if>>${t.key} <c:out value="${t.value}"/></option></c:forEach>
	</select>
	批次ID：<input type="text" name="batchId" size="6" value="<c:out value="${s.batchId}"/>"/>
	批次名称：<input type="text" name="batchName" value="<c:out value="${s.batchName}"/>"/>
	<p>有规则实例的机构：<c:set var="codes" value="${departmentCodes}"/><%@ include file="newSaleDecisionRuleBatch_departments.jspf" %></p>
	<input type="submit" value="查询"/>
	<a href="newSaleDecisionRuleBatchAddInput.do?businessTypes=<c:out value="${types}"/>">新增批次</a>
</form>
<form action="newSaleDecisionRuleBatchDelete.do" method="post">
<input type="hidden" name="businessTypes" value="<c:out value="${types}"/>"/>
<table border="1">
	<tr><th></th><th>批次ID</th><th>批次名称</th><th>业务类型</th><th>业务条线</th><th>生效版本</th><th>修改人</th><th></th></tr>
	<c:forEach items="${decisionRuleBatchList}" var="b">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${b.batchId}"/>"/></td>
		<td><c:out value="${b.batchId}"/></td><td><c:out value="${b.batchName}"/></td>
		<td><c:out value="${b.businessType} ${businessTypeMap[b.businessType]}"/></td>
		<td><c:out value="${b.bussinessLineType} ${bussinessLineTypeMap[b.bussinessLineType]}"/></td>
		<td><c:out value="${b.versionNo}"/></td><td><c:out value="${b.updatedBy}"/></td>
		<td><a href="newSaleDecisionRuleBatchView.do?batchId=<c:out value="${b.batchId}"/>">查看</a>
			<a href="newSaleDecisionRuleBatchUpdateInput.do?batchId=<c:out value="${b.batchId}"/>&amp;businessType=<c:out value="${b.businessType}"/>">修改</a>
			<a href="newSaleDecisionRuleBatchSelectInfo.do?batchId=<c:out value="${b.batchId}"/>&amp;businessType=<c:out value="${b.businessType}"/>">规则实例</a>
			<a href="newSaleImportRulesMenu.do?batchIds=<c:out value="${b.batchId}"/>">导入决策表</a>
			<a href="newSaleDRBatchOperateInput.do?batchId=<c:out value="${b.batchId}"/>">版本</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>（口径使用着其规则的批次不能删除）
<input type="submit" formaction="newSaleDecisionRuleBatchEffect.do" value="选中批次生效"/>（各批次规则的决策表版本设为生效版本，须先导入）
</form>
<form action="newSaleDRBatchOperateBatchInput.do" method="post">
	一次导入多个批次：批次ID（,分隔）<input type="text" name="batchIds"/><input type="submit" value="选定"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
