<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>查看黑名单车辆</title></head><body>
<h3>黑名单车辆</h3>
<table border="1">
	<tr><th>牌照号码</th><td><c:out value="${vehicleBlackList.vehicleLicenceCode}"/></td></tr>
	<tr><th>发动机号</th><td><c:out value="${vehicleBlackList.engineNo}"/></td></tr>
	<tr><th>车架号</th><td><c:out value="${vehicleBlackList.vehicleFrameNo}"/></td></tr>
	<tr><th>分类显示</th><td><c:out value="${vehicleBlackList.sortDisplay}"/></td></tr>
	<tr><th>出险次数</th><td><c:out value="${vehicleBlackList.claimTimes}"/></td></tr>
	<tr><th>赔付率(%)</th><td><c:out value="${vehicleBlackList.claimRatio}"/></td></tr>
	<tr><th>其他补充说明</th><td><c:out value="${vehicleBlackList.remark}"/></td></tr>
	<tr><th>创建人</th><td><c:out value="${vehicleBlackList.createdBy}"/></td></tr>
	<tr><th>修改人</th><td><c:out value="${vehicleBlackList.updatedBy}"/></td></tr>
	<tr><th>修改时间</th><td><c:out value="${vehicleBlackList.updatedDate}"/></td></tr>
</table>
<a href="vehicleBlackListUpdateInput.do?id=<c:out value="${vehicleBlackList.id}"/>">修改</a>
<a href="vehicleBlackListSearchMenu.do">返回</a>
</body></html>
