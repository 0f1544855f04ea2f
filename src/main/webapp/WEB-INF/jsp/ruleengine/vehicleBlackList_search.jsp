<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>车辆黑名单</title></head><body>
<h3>车辆黑名单查询</h3>
<form id="searchForm" action="vehicleBlackListSearch.do" method="post">
	<input type="hidden" name="pageNo" value="1"/>
	牌照号码：<input type="text" name="vehicleLicenceCode" value="<c:out value="${vehicleBlackListSearch.vehicleLicenceCode}"/>"/>
	发动机号：<input type="text" name="engineNo" value="<c:out value="${vehicleBlackListSearch.engineNo}"/>"/>
	车架号：<input type="text" name="vehicleFrameNo" value="<c:out value="${vehicleBlackListSearch.vehicleFrameNo}"/>"/>
	分类显示：<input type="text" name="sortDisplay" value="<c:out value="${vehicleBlackListSearch.sortDisplay}"/>"/>
	<input type="submit" value="查询"/>
	<a href="vehicleBlackListAddInput.do">新增</a>
</form>
<form action="importVehicleBlackList.do" method="post" enctype="multipart/form-data">
	Excel导入（.xls，首行为标题：牌照号码、发动机号、车架号、分类显示、出险次数、赔付率(%)、其他补充说明；空值填*）：
	<input type="file" name="file"/>
	<input type="submit" value="导入"/>
</form>
<form action="vehicleBlackListDelete.do" method="post">
<table border="1">
	<tr><th></th><th>牌照号码</th><th>发动机号</th><th>车架号</th><th>分类显示</th><th>出险次数</th><th>赔付率(%)</th><th>其他补充说明</th>
		<th>导入日期</th><th>修改日期</th><th>修改人</th><th></th></tr>
	<c:forEach items="${vehicleBlackList}" var="v">
	<tr>
		<td><input type="checkbox" name="objectId" value="<c:out value="${v.id}"/>"/></td>
		<td><c:out value="${v.vehicleLicenceCode}"/></td><td><c:out value="${v.engineNo}"/></td><td><c:out value="${v.vehicleFrameNo}"/></td>
		<td><c:out value="${v.sortDisplay}"/></td><td><c:out value="${v.claimTimes}"/></td><td><c:out value="${v.claimRatio}"/></td>
		<td><c:out value="${v.remarkFlag}"/></td><td><c:out value="${v.createdDateString}"/></td><td><c:out value="${v.updatedDateString}"/></td>
		<td><c:out value="${v.updatedBy}"/></td>
		<td><a href="vehicleBlackListView.do?id=${v.id}">查看</a> <a href="vehicleBlackListUpdateInput.do?id=${v.id}">修改</a></td>
	</tr>
	</c:forEach>
</table>
<input type="submit" value="删除选中"/>
</form>
<jsp:include page="../common/pages.jsp"/>
</body></html>
