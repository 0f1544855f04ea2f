<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>新增黑名单车辆</title></head><body>
<h3>新增黑名单车辆</h3>
<form action="vehicleBlackListAdd.do" method="post">
	牌照号码：<input type="text" name="vehicleLicenceCode"/><br/>
	发动机号：<input type="text" name="engineNo"/><br/>
	车架号：<input type="text" name="vehicleFrameNo"/><br/>
	分类显示：<input type="text" name="sortDisplay"/><br/>
	出险次数：<input type="text" name="claimTimes"/><br/>
	赔付率(%)：<input type="text" name="claimRatio"/><br/>
	其他补充说明：<textarea name="remark"></textarea><br/>
	<input type="submit" value="保存"/>
</form>
<a href="vehicleBlackListSearchMenu.do">返回</a>
</body></html>
