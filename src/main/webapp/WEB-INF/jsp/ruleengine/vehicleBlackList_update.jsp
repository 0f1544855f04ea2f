<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>修改黑名单车辆</title></head><body>
<h3>修改黑名单车辆</h3>
<form action="vehicleBlackListUpdate.do" method="post">
	<input type="hidden" name="id" value="<c:out value="${vehicleBlackList.id}"/>"/>
	牌照号码：<input type="text" name="vehicleLicenceCode" value="<c:out value="${vehicleBlackList.vehicleLicenceCode}"/>"/><br/>
	发动机号：<input type="text" name="engineNo" value="<c:out value="${vehicleBlackList.engineNo}"/>"/><br/>
	车架号：<input type="text" name="vehicleFrameNo" value="<c:out value="${vehicleBlackList.vehicleFrameNo}"/>"/><br/>
	分类显示：<input type="text" name="sortDisplay" value="<c:out value="${vehicleBlackList.sortDisplay}"/>"/><br/>
	出险次数：<input type="text" name="claimTimes" value="<c:out value="${vehicleBlackList.claimTimes}"/>"/><br/>
	赔付率(%)：<input type="text" name="claimRatio" value="<c:out value="${vehicleBlackList.claimRatio}"/>"/><br/>
	其他补充说明：<textarea name="remark"><c:out value="${vehicleBlackList.remark}"/></textarea><br/>
	<input type="submit" value="保存"/>
</form>
<a href="vehicleBlackListSearchMenu.do">返回</a>
</body></html>
