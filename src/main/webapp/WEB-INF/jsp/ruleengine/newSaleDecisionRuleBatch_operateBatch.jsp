<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新销售规则批次</title></head><body>
<h3>选定的批次</h3>
<table border="1">
	<tr><th>批次ID</th><th>批次名称</th><th>业务类型</th><th>业务条线</th><th>生效版本</th></tr>
	<c:forEach items="${decisionRuleBatchs}" var="b">
	<tr><td><a href="newSaleDRBatchOperateInput.do?batchId=<c:out value="${b.batchId}"/>"><c:out value="${b.batchId}"/></a></td><td><c:out value="${b.batchName}"/></td>
		<td><c:out value="${b.businessType}"/></td><td><c:out value="${b.bussinessLineType}"/></td><td><c:out value="${b.versionNo}"/></td></tr>
	</c:forEach>
</table>
<p>一个 Excel 文件导入为这些批次所有规则的新版本：</p>
<form action="newSaleImportRules.do" method="post" enctype="multipart/form-data">
	<input type="hidden" name="batchIds" value="<c:out value="${batchIds}"/>"/>
	文件（xls）：<input type="file" name="file"/>
	<input type="submit" value="导入"/>
</form>
<form action="newSaleDecisionRuleBatchEffect.do" method="post">
	<c:forEach items="${decisionRuleBatchs}" var="b"><input type="hidden" name="objectId" value="<c:out value="${b.batchId}"/>"/></c:forEach>
	<input type="submit" value="这些批次生效"/>
</form>
</body></html>
