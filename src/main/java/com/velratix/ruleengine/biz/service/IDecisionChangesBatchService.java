/*
 * Declares insert, list, bulk delete, lookup by batch number, update and task generation for
 * DecisionChangesBatch, all throwing BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionChangesBatchService {
    public void insert(DecisionChangesBatch batch) throws BusinessServiceException;

    public List getDecisionChangesBatchList(DecisionChangesBatch batch) throws BusinessServiceException;

    public void delete(DecisionChangesBatch[] batch) throws BusinessServiceException;

    public DecisionChangesBatch getDecisionChangesBatchById(String batchNo) throws BusinessServiceException;

    public void update(DecisionChangesBatch batch) throws BusinessServiceException;

    /**
     * Takes a whole batch object rather than an id and returns nothing, so its outcome shows only
     * through state changes or the exception.
     */
    public void generateTask(DecisionChangesBatch batch) throws BusinessServiceException;
}
