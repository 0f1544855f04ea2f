<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>导入批次规则</title></head><body>
<h3>导入批次 <c:out value="${batchId}"/> 的决策表（Excel）</h3>
<p>xls 文件，第一个工作表的第一行为标题，写规则定义中各列的列名称；以下每行一条决策行。
	导入后批次的每条规则都得到同一个新版本，在“版本与生效”页设为批次的生效版本。</p>
<form action="importRules.do" method="post" enctype="multipart/form-data">
	<input type="hidden" name="batchId" value="<c:out value="${batchId}"/>"/>
	文件（xls）：<input type="file" name="file"/>
	<input type="submit" value="导入"/>
</form>
<a href="decisionRuleBatchView.do?batchId=<c:out value="${batchId}"/>">查看批次</a>
</body></html>
