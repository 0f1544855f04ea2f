<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>缓存刷新申请</title></head><body>
<p>操作成功。</p>
<a href="applyBatchSearchMenu.do">返回缓存刷新申请</a>
</body></html>
