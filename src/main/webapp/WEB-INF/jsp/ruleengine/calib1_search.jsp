<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- search form and list of the calibration table Calib1 (model calib1Search, calib1List) --%>
<c:set var="form" value="search"/><c:set var="sel" value="${calib1Search}"/>
<html><head><title>口径表1</title></head><body>
<h3>口径表 1</h3>
<form id="searchForm" action="calib1Search.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	<table border="1"><%@ include file="calib1_fields.jspf" %></table>
	<input type="submit" value="查询"/>
	<a href="calib1AddInput.do">新增</a>
</form>
<form action="calib1Delete.do" method="post">
<table border="1">
	<tr><th></th><th>ID</th><th>机构</th><th>规则部门</th><th>渠道</th><th>渠道细项</th><th>客户来源</th><th>产品组合</th><th>公司人员属性</th>
		<th>险种类型</th><th>险种</th><th>规则类型</th><th>发布日期</th><th></th></tr>
	<c:forEach items="${calib1List}" var="c">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${c.calib1ID}"/>"/></td>
		<td><c:out value="${c.calib1ID}"/></td>
		<td><c:out value="${c.departmentCode} ${c.departmentName}"/></td><td><c:out value="${c.ruleDepartmentCode} ${c.ruleDepartmentName}"/></td>
		<td><c:out value="${c.channelSourceCode} ${c.channelSourceName}"/></td><td><c:out value="${c.channelSubitemCode} ${c.channelSubitemName}"/></td>
		<td><c:out value="${c.customerSource} ${c.customerSourceName}"/></td><td><c:out value="${c.productCode}"/></td><td><c:out value="${c.personnelAttribute}"/></td>
		<td><c:out value="${c.planClassCode}"/></td><td><c:out value="${c.planCode} ${c.planName}"/></td><td><c:out value="${c.ruleType}"/></td>
		<td><fmt:formatDate value="${c.publishDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
		<td><a href="calib1View.do?calib1ID=<c:out value="${c.calib1ID}"/>">查看</a> <a href="calib1UpdateInput.do?calib1ID=<c:out value="${c.calib1ID}"/>">修改</a></td>
	</tr>
	</c:forEach>
</table>
<c:if test="${not empty calib1List}"><input type="submit" value="删除所选"/></c:if>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
