/*
 * Returns the column's raw value untouched: no symbol conversion, splitting or validation, so a
 * null value is returned as null.
 */
package com.velratix.ruleengine.biz.service.exchanger;

import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

/**
 * 消息映射器，直接返回列的值
 */
public class ColumnMessageExchanger extends BaseColumnExchanger{  

    @Override
    public String change(ColumnRequest request) throws BusinessServiceException {
        return request.getColumn().getValue();
    }
    
}
