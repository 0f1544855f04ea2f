<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>列常量</title></head><body>
<p>保存成功。</p>
<a href="columnConstantSearch.do?columnDefineId=<c:out value="${param.columnDefineId}"/>">返回常量列表</a>
</body></html>
