/*
 * Declares insert, list query and delete for DecisionColumn, each throwing
 * BusinessServiceException. It has no update and no single-record lookup.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionColumnBoService {
    
    public void insert(DecisionColumn dc)throws BusinessServiceException;

    /**
     * Named for decision tables, but it takes a DecisionColumn and returns a raw List.
     */
    public List getDecisionTableList(DecisionColumn dc) throws BusinessServiceException;

    public void delete(DecisionColumn dc) throws BusinessServiceException;

}
