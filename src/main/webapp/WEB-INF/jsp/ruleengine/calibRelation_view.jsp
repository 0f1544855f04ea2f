<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ include file="calibRelation_codes.jspf" %>
<html><head><title>查看口径规则关系</title></head><body>
<h3>口径规则关系 <c:out value="${calibRelation.calibRelationId}"/></h3>
<c:set var="cr" value="${calibRelation}"/>
<table border="1">
	<tr><th>规则业务类型</th><td><c:out value="${cr.calibBusinessType}"/> <c:out value="${busTypeMap[cr.calibBusinessType]}"/></td></tr>
	<tr><th>渠道</th><td><c:out value="${empty cr.channelSourceType ? '不区分' : channelSourceTypeMap[cr.channelSourceType]}"/></td></tr>
	<tr><th>口径表</th><td><c:out value="${cr.calibTable}"/></td></tr>
	<tr><th>维度</th><td><c:out value="${cr.calibDimensionality}"/></td></tr>
	<tr><th>匹配类型</th><td><c:forEach items="${matchTypes}" var="t"><c:if test="${fn:substringBefore(t, '=') == cr.matchType}"><c:out value="${fn:substringAfter(t, '=')}"/></c:if></c:forEach></td></tr>
	<tr><th>匹配优先级</th><td><c:forEach items="${matchPriorities}" var="t"><c:if test="${fn:substringBefore(t, '=') == cr.matchPriority}"><c:out value="${fn:substringAfter(t, '=')}"/></c:if></c:forEach></td></tr>
	<tr><th>匹配顺序</th><td><c:out value="${cr.matchOrder}"/></td></tr>
	<tr><th>缓存</th><td><c:forEach items="${cacheEnables}" var="t"><c:if test="${fn:substringBefore(t, '=') == cr.cacheEnable}"><c:out value="${fn:substringAfter(t, '=')}"/></c:if></c:forEach></td></tr>
	<tr><th>匹配结果</th><td><c:forEach items="${moreResults}" var="t"><c:if test="${fn:substringBefore(t, '=') == cr.isMoreResult}"><c:out value="${fn:substringAfter(t, '=')}"/></c:if></c:forEach></td></tr>
	<tr><th>创建时间</th><td><c:out value="${cr.createdDate}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${cr.updatedBy}"/></td></tr>
	<tr><th>修改时间</th><td><c:out value="${cr.updatedDate}"/></td></tr>
</table>
<a href="calibRelationUpdateInput.do?calibRelationId=<c:out value="${cr.calibRelationId}"/>">修改</a>
<a href="calibRelationSearchMenu.do">返回</a>
</body></html>
