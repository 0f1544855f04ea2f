<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>导入新销售规则</title></head><body>
<h3>导入批次 <c:out value="${batchIds}"/> 的决策表（Excel）</h3>
<p>xls 文件，第一个工作表的第一行为标题，写规则定义中各列的列名称；以下每行一条决策行。
	导入后每个批次的每条规则都得到一个新版本；在批次列表中选中批次“生效”。</p>
<form action="newSaleImportRules.do" method="post" enctype="multipart/form-data">
	<input type="hidden" name="batchIds" value="<c:out value="${batchIds}"/>"/>
	文件（xls）：<input type="file" name="file"/>
	<input type="submit" value="导入"/>
</form>
</body></html>
