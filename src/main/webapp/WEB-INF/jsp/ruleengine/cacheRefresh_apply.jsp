<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>缓存刷新申请</title></head><body>
<h3>新增缓存刷新申请</h3>
<form action="cacheApplySave.do" method="post">
	批次名称：<input type="text" name="batchName"/><br/>
	部门代码：<input type="text" name="departmentCode"/><br/>
	缓存类型：<c:set var="field" value="cacheType"/><%@ include file="cacheRefresh_cacheTypes.jspf" %>
	规则ID（CA3）：<input type="text" name="ruleId"/>
	口径类型（CA8）：<input type="text" name="calibTypes"/><br/>
	<c:forEach begin="1" end="2" var="n">
	<input type="checkbox" name="save_id" value="temp_${n}"/>追加：
	缓存类型：<c:set var="field" value="cacheType${n}"/><%@ include file="cacheRefresh_cacheTypes.jspf" %>
	规则ID（CA3）：<input type="text" name="ruleIdDynamic${n}"/>
	口径类型（CA8）：<input type="text" name="calibTypes${n}"/><br/>
	</c:forEach>
	<input type="submit" value="提交申请"/>
</form>
<a href="applyBatchSearchMenu.do">返回</a>
</body></html>
