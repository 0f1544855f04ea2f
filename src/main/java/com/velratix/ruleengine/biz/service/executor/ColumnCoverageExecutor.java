/*
 * Checks a coverage-type column: an empty configured value passes outright. Otherwise evalCoverage
 * evaluates the column's segments against the request's fact map and the column's variables.
 */
package com.velratix.ruleengine.biz.service.executor;

import com.velratix.ruleengine.domain.ColumnLog;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.ColumnResponse;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.Map;

/**
 * 新的保额或最低保费和商业险比例列的执行器
 */
public class ColumnCoverageExecutor extends BaseColumnExecutor {

    @Override
    public ColumnResponse execute(ColumnRequest request) {
        boolean result = false; 
        String colval = getColumnValue(request);
        if (CommonFunctions.isEmpty(colval)){
            result = true;
        } else {
            // getFact yields an empty map when the request carries no fact, so evaluation still
            // runs.
            Map fact = this.getFact(request);
            DecisionColumn column = request.getColumn();
            result = evalCoverage(column.getSegments(),fact,column.getVariables());
        }
        
        // Unlike the number executors, a log is built for every outcome, with an empty fact slot.
        ColumnLog log = new ColumnLog("",colval,result,this.getColumnName(request));
        
        return this.buildResponse(result,"",log);
    }
}
