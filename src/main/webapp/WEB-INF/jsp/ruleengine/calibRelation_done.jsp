<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html><head><title>口径规则关系</title></head><body>
<p>操作成功。</p>
<a href="calibRelationSearchMenu.do">返回查询</a>
</body></html>
