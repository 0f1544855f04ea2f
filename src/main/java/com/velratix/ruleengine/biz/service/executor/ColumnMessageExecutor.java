/*
 * Returns the column's configured value itself as the result rather than a boolean, with a log
 * that records the value as both rule and outcome.
 */
package com.velratix.ruleengine.biz.service.executor;

import com.velratix.ruleengine.domain.ColumnLog;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.ColumnResponse;

/**
 * 消息列的执行器
 */
public class ColumnMessageExecutor extends BaseColumnExecutor {

    @Override
    public ColumnResponse execute(ColumnRequest request) {
        
        String colval = getColumnValue(request);
        ColumnLog log = new ColumnLog(null,colval,colval,this.getColumnName(request));
        return this.buildResponse(colval,"",log);
    }
}
