/*
 * Checks a date column by passing the fact's value and the column splits to evalDate, using the
 * column's number type as the flag; an empty configured value passes.
 */
package com.velratix.ruleengine.biz.service.executor;

import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.ColumnResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

/**
 * 日期列的执行器
 */
public class ColumnDateExecutor extends BaseColumnExecutor {

    @Override
    public ColumnResponse execute(ColumnRequest request) throws BusinessServiceException {
        
        boolean result = false;    
        String colval = getColumnValue(request);
        if (CommonFunctions.isEmpty(colval)){
            result = true;
        }else{
            Object factValue = getFactValue(request);
            result = evalDate(getColumnSplit(request),factValue,null, getNumberType(request));
        }
        
        // No ColumnLog is attached, even when the check fails.
        return this.buildResponse(result,"");
    }
}
