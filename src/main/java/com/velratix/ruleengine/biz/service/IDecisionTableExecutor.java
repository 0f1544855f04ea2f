/*
 * Declares execution of a TableRequest into a TableResponse and a string lookup by business type.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.TableRequest;
import com.velratix.ruleengine.domain.TableResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

public interface IDecisionTableExecutor {
    public TableResponse execute(TableRequest request) throws BusinessServiceException;

    /**
     * Declares no checked exception, unlike execute.
     */
    public String getRuleByBussiness(String bussinessType);
}
