<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>口径维度</title></head><body>
<h3>口径维度查询</h3>
<form id="searchForm" action="calibDimensionalitySearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	口径类型：<input type="text" name="calibType" value="<c:out value="${calibDimensionalitySearch.calibType}"/>"/>
	口径名称：<input type="text" name="calibName" value="<c:out value="${calibDimensionalitySearch.calibName}"/>"/>
	规则业务类型：<input type="text" name="calibBusinessType" value="<c:out value="${calibDimensionalitySearch.calibBusinessType}"/>"/>
	有效标志：<select name="validFlag">
		<option value="">全部</option>
		<option value="1" <c:if test="${calibDimensionalitySearch.validFlag == '1'}">selected</c:if>>有效</option>
		<option value="0" <c:if test="${calibDimensionalitySearch.validFlag == '0'}">selected</c:if>>无效</option>
	</select>
	<input type="submit" value="查询"/>
	<a href="calibDimensionalityAddInput.do">新增</a>
</form>
<table border="1">
	<tr><th>ID</th><th>口径类型</th><th>口径名称</th><th>规则业务类型</th><th>机构</th><th>渠道来源</th><th>渠道类型</th><th>业务类型</th>
		<th>投保方式</th><th>接触方式</th><th>车辆性质</th><th>险种</th><th>业务来源</th><th>规则类型</th><th>模型号</th><th>有效</th><th></th></tr>
	<c:forEach items="${calibDimensionalityList}" var="d">
	<tr>
		<td><c:out value="${d.ID}"/></td><td><c:out value="${d.calibType}"/></td><td><c:out value="${d.calibName}"/></td>
		<td><c:out value="${d.calibBusinessType}"/></td><td><c:out value="${d.departmentCode}"/></td><td><c:out value="${d.channelSourceCode}"/></td>
		<td><c:out value="${d.channelSourceType}"/></td><td><c:out value="${d.businessType}"/></td><td><c:out value="${d.applyType}"/></td>
		<td><c:out value="${d.touchType}"/></td><td><c:out value="${d.bizType}"/></td><td><c:out value="${d.planCode}"/></td>
		<td><c:out value="${d.bussinessSource}"/></td><td><c:out value="${d.ruleType}"/></td><td><c:out value="${d.modelNo}"/></td>
		<td><c:out value="${d.validFlag == '1' ? '有效' : '无效'}"/></td>
		<td><a href="calibDimensionalityView.do?ID=${d.ID}">查看</a> <a href="calibDimensionalityUpdateInput.do?ID=${d.ID}">修改</a></td>
	</tr>
	</c:forEach>
</table>
<p>维度列：1 使用，0 不使用</p>
<jsp:include page="../common/pages.jsp"/>
</body></html>
