<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ include file="calibN_type.jspf" %>
<%-- one row of a calibration table CalibN (model calib<n>) with its rules, each linked to the rule's page --%>
<%-- the view's model carries no code maps: the names are those of the constants the other screens' maps come from --%>
<% request.setAttribute("channelSourceMap", com.velratix.ruleengine.util.ContantsCharater.CHANNEL_SOURCE_MAP);
	request.setAttribute("businessTypeMap", com.velratix.ruleengine.util.ContantsCharater.BUSINESS_TYPE_MAP);
	request.setAttribute("applyTypeMap", com.velratix.ruleengine.util.ContantsCharater.APPLY_TYPE_MAP);
	request.setAttribute("touchTypeMap", com.velratix.ruleengine.util.ContantsCharater.TOUCH_TYPE_MAP);
	request.setAttribute("bizTypeMap", com.velratix.ruleengine.util.ContantsCharater.BIZ_TYPE_MAP); %>
<c:set var="vk" value="calib${n}"/><c:set var="v" value="${requestScope[vk]}"/>
<html><head><title>查看口径表${n}</title></head><body>
<h3>口径 <c:out value="${v.calibId}"/>（口径表 ${n}）</h3>
<c:if test="${empty v}"><p>没有这条口径。</p></c:if>
<c:if test="${not empty v}">
<table border="1">
	<c:forEach items="${dims}" var="d">
		<c:set var="f" value="${fn:substringBefore(d, '=')}"/><c:set var="mk" value="${fn:replace(f, 'Code', '')}Map"/>
		<tr><th><c:out value="${fn:substringAfter(d, '=')}"/></th><td><c:out value="${v[f]}"/> <c:out value="${f == 'departmentCode' ? v.departmentName : f == 'planCode' ? v.planChineseName : requestScope[mk][v[f]]}"/></td></tr>
	</c:forEach>
	<c:forEach items="${rules}" var="r">
		<c:set var="rule" value="${v[fn:replace(fn:substringBefore(r, '='), 'Id', '')]}"/>
		<tr><th><c:out value="${fn:substringAfter(r, '=')}"/></th>
			<td><c:if test="${not empty rule.ruleId}"><a href="decisionRuleView.do?ruleId=<c:out value="${rule.ruleId}"/>"><c:out value="${rule.ruleId}"/> <c:out value="${rule.ruleName}"/></a></c:if></td></tr>
	</c:forEach>
	<tr><th>创建人</th><td><c:out value="${v.createdBy}"/></td></tr>
	<tr><th>创建时间</th><td><fmt:formatDate value="${v.createdDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td></tr>
</table>
</c:if>
<a href="calib${n}Search.do">返回</a>
</body></html>
