<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新增决策缓存配置</title></head><body>
<h3>新增决策缓存配置</h3>
<form action="decisionCacheConfigAdd.do" method="post">
	<%@ include file="decisionCacheConfig_fields.jspf" %>
	<input type="submit" value="保存"/>
</form>
<a href="decisionCacheConfigSearchMenu.do">返回</a>
</body></html>
