<%@ page contentType="text/xml; charset=UTF-8" pageEncoding="UTF-8" %>${xmldata}
