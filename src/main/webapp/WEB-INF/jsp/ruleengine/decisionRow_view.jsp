<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>决策表行</title></head><body>
<c:set var="rule" value="${decisionRowList}"/>
<h3>规则 <c:out value="${rule.ruleId} ${rule.ruleName}"/> 的决策行（生效版本 <c:out value="${rule.versionNo}"/>）</h3>
<c:set var="cols" value="${rule.ruleDefine.columnDefines}"/>
<c:forEach items="${rule.tables}" var="table"><c:if test="${table.versionNo == rule.versionNo}">
<p>决策表 <c:out value="${table.tableId}"/>（<a href="decisionRowSearch.do?tableId=<c:out value="${table.tableId}"/>">行维护</a>）</p>
<h4>导入时的值</h4>
<c:set var="rows" value="${table.rows}"/>
<%@ include file="decisionRule_rows.jspf" %>
<h4>转码后的值（引擎匹配用）</h4>
<c:set var="rows" value="${table.codeRows}"/>
<%@ include file="decisionRule_rows.jspf" %>
</c:if></c:forEach>
<c:if test="${empty rule.versionNo}"><p>该规则还没有生效版本，请在“决策表与版本”页设置。</p></c:if>
<a href="decisionRuleUpdateInput.do?ruleId=<c:out value="${rule.ruleId}"/>">决策表与版本</a>
</body></html>
