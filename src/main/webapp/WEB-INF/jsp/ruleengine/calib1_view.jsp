<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%-- one row of the calibration table Calib1 (model calib1) --%>
<c:set var="c" value="${calib1}"/>
<html><head><title>查看口径表1</title></head><body>
<h3>口径 <c:out value="${c.calib1ID}"/>（口径表 1）</h3>
<c:if test="${empty c}"><p>没有这条口径。</p></c:if>
<c:if test="${not empty c}">
<table border="1">
	<tr><th>机构</th><td><c:out value="${c.departmentCode} ${c.departmentName}"/></td></tr>
	<tr><th>规则部门</th><td><c:out value="${c.ruleDepartmentCode} ${c.ruleDepartmentName}"/></td></tr>
	<tr><th>渠道</th><td><c:out value="${c.channelSourceCode} ${c.channelSourceName}"/></td></tr>
	<tr><th>渠道细项</th><td><c:out value="${c.channelSubitemCode} ${c.channelSubitemName}"/></td></tr>
	<tr><th>客户来源</th><td><c:out value="${c.customerSource} ${c.customerSourceName}"/></td></tr>
	<tr><th>产品组合</th><td><c:out value="${c.productCode}"/></td></tr>
	<tr><th>公司人员属性</th><td><c:out value="${c.personnelAttribute}"/></td></tr>
	<tr><th>险种类型</th><td><c:out value="${c.planClassCode}"/></td></tr>
	<tr><th>险种</th><td><c:out value="${c.planCode} ${c.planName}"/></td></tr>
	<tr><th>规则类型</th><td><c:out value="${c.ruleType}"/></td></tr>
	<tr><th>一级口径</th><td><c:out value="${c.calib2Level1ID}"/></td></tr>
	<tr><th>发布日期</th><td><fmt:formatDate value="${c.publishDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
	<tr><th>创建人</th><td><c:out value="${c.createdBy}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${c.updatedBy}"/></td></tr>
</table>
<a href="calib1UpdateInput.do?calib1ID=<c:out value="${c.calib1ID}"/>">修改</a>
</c:if>
<a href="calib1Search.do">返回</a>
</body></html>
