/*
 * Declares one method that turns a ColumnRequest into a String and can fail with
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

/**
 * 接口设计，用于对目录（即工程目录下packageId），和calibId的渲染
 */
public interface IColumnExchanger {

    public String change(ColumnRequest columnRequest) throws BusinessServiceException;

}
