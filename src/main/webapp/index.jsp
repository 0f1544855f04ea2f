<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Welcome page: signs the container's user in to the application once per session (login.do), then opens the main frame --%>
<c:if test="${empty sessionScope.umUser}"><jsp:include page="/login.do"/></c:if>
<c:redirect url="/index2.do"/>
