<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ include file="calibN_type.jspf" %>
<%-- the add, edit and delete of every calibration table CalibN (Calib1 too) end here; failures go to /common/error_msg --%>
<html><head><title>口径表${n}</title></head><body>
<p>操作成功。</p>
<a href="calib${n}Search.do">返回查询</a>
<a href="calib${n}AddInput.do">继续新增</a>
</body></html>
