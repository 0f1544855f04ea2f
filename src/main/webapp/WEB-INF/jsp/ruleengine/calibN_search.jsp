<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ include file="calibN_type.jspf" %>
<%-- search form and list of a calibration table CalibN (model calib<n>Search, calib<n>List and the dimension maps) --%>
<c:set var="sk" value="calib${n}Search"/><c:set var="s" value="${requestScope[sk]}"/>
<c:set var="lk" value="calib${n}List"/><c:set var="list" value="${requestScope[lk]}"/>
<html><head><title>口径表${n}</title></head><body>
<h3>口径表 ${n}</h3>
<form id="searchForm" action="calib${n}Search.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	<c:forEach items="${dims}" var="d">
		<c:set var="f" value="${fn:substringBefore(d, '=')}"/><c:set var="mk" value="${fn:replace(f, 'Code', '')}Map"/>
		<c:out value="${fn:substringAfter(d, '=')}"/>：<c:choose>
			<c:when test="${not empty requestScope[mk]}"><select name="${f}"><option value="">全部</option>
				<c:forEach items="${requestScope[mk]}" var="m"><option value="${m.key}" <c:if test="${s[f] == m.key}">selected</c:if>><c:out value="${m.value}"/></option></c:forEach></select></c:when>
			<c:otherwise><input type="text" name="${f}" value="<c:out value="${s[f]}"/>" size="8"/></c:otherwise>
		</c:choose>
		<c:if test="${f == 'departmentCode'}"><label><input type="checkbox" name="subOrganFlag" value="1" <c:if test="${s.subOrganFlag == '1'}">checked</c:if>/>含下级机构</label></c:if>
	</c:forEach>
	状态：<select name="validFlag">
		<option value="">有效</option>
		<option value="1" <c:if test="${s.validFlag == '1'}">selected</c:if>>已删除（历史）</option>
	</select>
	<input type="submit" value="查询"/>
	<a href="calib${n}AddInput.do">新增</a>
</form>
<form action="calib${n}Delete.do" method="post">
<table border="1">
	<tr><th></th><th>口径ID</th>
		<c:forEach items="${dims}" var="d"><th><c:out value="${fn:substringAfter(d, '=')}"/></th></c:forEach>
		<c:forEach items="${rules}" var="r"><th><c:out value="${fn:substringAfter(r, '=')}"/></th></c:forEach>
		<th>创建人</th><th>创建时间</th><th></th></tr>
	<c:forEach items="${list}" var="c">
	<tr>
		<td><c:if test="${c.validFlag != '1'}"><input type="checkbox" name="objectId" value="<c:out value="${c.calibId}"/>"/></c:if></td>
		<td><c:out value="${c.calibId}"/></td>
		<c:forEach items="${dims}" var="d">
			<c:set var="f" value="${fn:substringBefore(d, '=')}"/><c:set var="mk" value="${fn:replace(f, 'Code', '')}Map"/>
			<td><c:out value="${c[f]}"/> <c:out value="${f == 'departmentCode' ? c.departmentName : f == 'planCode' ? c.planChineseName : requestScope[mk][c[f]]}"/></td>
		</c:forEach>
		<c:forEach items="${rules}" var="r"><td><c:out value="${c[fn:replace(fn:substringBefore(r, '='), 'Id', 'Name')]}"/></td></c:forEach>
		<td><c:out value="${c.createdBy}"/></td><td><fmt:formatDate value="${c.createdDate}" pattern="yyyy-MM-dd HH:mm:ss"/></td>
		<td><c:if test="${c.validFlag != '1' || n == '22'}"><a href="calib${n}View.do?calibId=<c:out value="${c.calibId}"/>&amp;validFlag=<c:out value="${c.validFlag}"/>">查看</a></c:if></td>
	</tr>
	</c:forEach>
</table>
<c:if test="${not empty list && s.validFlag != '1'}"><input type="submit" value="删除所选"/></c:if>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
