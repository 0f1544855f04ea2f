<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="cd" value="${calibDimen}"/>
<c:set var="s" value="${calibSearch}"/>
<html><head><title>新销售口径集合</title></head><body>
<h3>新销售口径集合：<c:out value="${cd.calibType}"/> <c:out value="${cd.calibName}"/>（规则业务类型 <c:out value="${cd.calibBusinessType}"/>）</h3>
<form id="searchForm" action="newSaleCalibSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	<input type="hidden" name="calibType" value="<c:out value="${cd.calibType}"/>"/>
	<%@ include file="calib_dims.jspf" %>
	业务条线：<select name="bussinessLineType"><option value="">全部</option>
		<c:forEach items="${businessRuleLineTypeMap}" var="m"><option value="${m.key}" <c:if test="${s.bussinessLineType == m.key}">selected</c:if>><c:out value="${m.value}"/></option></c:forEach></select>
	状态：<select name="validFlag">
		<option value="">有效</option>
		<option value="1" <c:if test="${s.validFlag == '1'}">selected</c:if>>已删除（历史）</option>
	</select>
	<input type="submit" value="查询"/>
	<a href="newSaleCalibAddInput.do?calibType=<c:out value="${cd.calibType}"/>">新增</a>
	<a href="newSaleCalibAddInput2.do?calibType=<c:out value="${cd.calibType}"/>">按规则批次新增</a>
</form>
<form action="newSaleCalibDelete.do" method="post">
<input type="hidden" name="calibType" value="<c:out value="${cd.calibType}"/>"/>
<table border="1">
	<tr><th></th><th>口径ID</th><th>机构</th><th>业务条线</th><th>渠道来源</th><th>业务类型</th><th>险种</th><th>创建人</th><th></th></tr>
	<c:forEach items="${calibList}" var="c">
	<tr>
		<td><c:if test="${c.validFlag != '1'}"><input type="checkbox" name="objectId" value="<c:out value="${c.calibId}"/>"/></c:if></td>
		<td><c:out value="${c.calibId}"/></td><td><c:out value="${c.departmentCode}"/> <c:out value="${c.departmentName}"/></td>
		<td><c:out value="${businessRuleLineTypeMap[c.bussinessLineType]}"/></td><td><c:out value="${channelSourceMap[c.channelSourceCode]}"/></td>
		<td><c:out value="${businessTypeMap[c.businessType]}"/></td><td><c:out value="${c.planCode}"/></td><td><c:out value="${c.createdBy}"/></td>
		<td><a href="newSaleCalibView.do?calibType=<c:out value="${cd.calibType}"/>&calibId=<c:out value="${c.calibId}"/>&validFlag=<c:out value="${c.validFlag}"/>">查看</a></td>
	</tr>
	</c:forEach>
</table>
<c:if test="${not empty calibList}"><input type="submit" value="删除所选"/></c:if>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
