<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<html><head><title>查看口径维度</title></head><body>
<h3>口径维度 <c:out value="${calibDimensionality.ID}"/></h3>
<c:set var="cd" value="${calibDimensionality}"/>
<table border="1">
	<tr><th>口径类型</th><td><c:out value="${cd.calibType}"/></td></tr>
	<tr><th>口径名称</th><td><c:out value="${cd.calibName}"/></td></tr>
	<tr><th>规则业务类型</th><td><c:out value="${cd.calibBusinessType}"/></td></tr>
	<c:forEach items="departmentCode=机构,channelSourceCode=渠道来源,channelSourceType=渠道类型,businessType=业务类型,applyType=投保方式,touchType=接触方式,bizType=车辆性质,planCode=险种,bussinessSource=业务来源,ruleType=规则类型,modelNo=模型号" var="d">
	<c:set var="p" value="${fn:substringBefore(d, '=')}"/>
	<tr><th>维度：<c:out value="${fn:substringAfter(d, '=')}"/></th><td><c:out value="${cd[p] == '1' ? '使用' : '不使用'}"/></td></tr>
	</c:forEach>
	<tr><th>有效标志</th><td><c:out value="${cd.validFlag == '1' ? '有效' : '无效'}"/></td></tr>
	<tr><th>创建人</th><td><c:out value="${cd.createdBy}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${cd.updatedBy}"/></td></tr>
	<tr><th>修改时间</th><td><c:out value="${cd.updatedDate}"/></td></tr>
</table>
<a href="calibDimensionalityUpdateInput.do?ID=<c:out value="${cd.ID}"/>">修改</a>
<a href="calibDimensionalitySearchMenu.do">返回</a>
</body></html>
