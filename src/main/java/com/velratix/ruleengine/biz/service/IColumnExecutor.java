/*
 * Declares one method that takes a ColumnRequest and produces a ColumnResponse, failing with
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.ColumnResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

public interface IColumnExecutor {
    public ColumnResponse execute(ColumnRequest columnRequest) throws BusinessServiceException;
}
