<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html><head><title>口径维度</title></head><body>
<p>操作成功。</p>
<a href="calibDimensionalitySearchMenu.do">返回查询</a>
</body></html>
