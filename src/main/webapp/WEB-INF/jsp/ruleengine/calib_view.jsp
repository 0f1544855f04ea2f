<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="cd" value="${calibDimen}"/>
<html><head><title>查看口径</title></head><body>
<%@ include file="calib_viewBody.jspf" %>
<a href="calibSearch.do?calibType=<c:out value="${cd.calibType}"/>&validFlag=<c:out value="${validFlag}"/>">返回</a>
</body></html>
