/*
 * Declares service operations on batch-rule relations, keyed by either a BatchRule object or a
 * String id. Each operation can throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.BatchRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * <p>Description: 业务服务接口类</p>
 */
public interface IBatchRuleRelationBo {

    void insert(BatchRule batchRule) throws BusinessServiceException;

    List getBatchRuleRelationList(BatchRule batchRule) throws BusinessServiceException;

    void delete(BatchRule batchRule) throws BusinessServiceException;

    BatchRule getBatchRuleRelationById(String id) throws BusinessServiceException;

    void update(BatchRule batchRule) throws BusinessServiceException;

    /**
     * Filters by a batch id string alone, whereas getBatchRuleRelationList takes a whole BatchRule
     * as its condition.
     */
    List getBatchRuleRelationBybatchId(String batchId) throws BusinessServiceException;
}
