/*
 * Same flow as the number executor, but evaluation goes through evalNumberTwo, which passes the
 * DEAL_TYPE_NUMBER_TWO tag to CharacterUtil; an empty configured value passes.
 */
package com.velratix.ruleengine.biz.service.executor;

import com.velratix.ruleengine.domain.ColumnLog;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.ColumnResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

/**
 * 数字列的执行器,可以当作比例
 */
public class ColumnNumberTwoExecutor extends BaseColumnExecutor {

    @Override
    public ColumnResponse execute(ColumnRequest request) throws BusinessServiceException {
        
        boolean result = false; 
        ColumnLog log = null;
        String colval = getColumnValue(request);
        if (CommonFunctions.isEmpty(colval)){
            result = true;
        }else{
            // getFactValue casts the fact to a Map and reads it by the column's English name.
            Object factValue = getFactValue(request);
            result = evalNumberTwo(getColumnSplit(request),factValue,null, getNumberType(request));
            if(!result){
            	// Logged only on failure, with the fact's string form; a missing fact appears as
            	// "null".
            	log = new ColumnLog(String.valueOf(factValue),colval,result,this.getColumnName(request));
            }
        }
        
        return this.buildResponse(result,"",log);
    }
}
