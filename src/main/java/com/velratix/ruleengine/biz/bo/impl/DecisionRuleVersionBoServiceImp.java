/*
 * Business-layer access to rule version records, keyed by rule id for reads and deletes. Each
 * method forwards to the version DAO and turns each DaoException into a BusinessServiceException.
 * The DAO set through the setter is the only state.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRuleVersionBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleVersionDao;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 规则版本表
 *
 */
public class DecisionRuleVersionBoServiceImp
        implements IDecisionRuleVersionBoService {
    /**
     * Needs to be set before use, or calls fail with an unwrapped NullPointerException.
     */
    private IDecisionRuleVersionDao decisionRuleVersionDao;

    public void setDecisionRuleVersionDao(
            IDecisionRuleVersionDao decisionRuleVersionDao) {
        this.decisionRuleVersionDao = decisionRuleVersionDao;
    }

    public void insert(DecisionRuleVersion decisionRuleVersion)
            throws BusinessServiceException {
        try {
            decisionRuleVersionDao.insert(decisionRuleVersion);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Lists versions for one rule id; ordering and filtering are left to the DAO.
     */
    public List getDecisionRuleVersionList(String ruleId)
            throws BusinessServiceException {
        try {
            return decisionRuleVersionDao.getDecisionRuleVersionList(ruleId);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Returns a single version for the rule, and the DAO decides which one counts as newest; null
     * or otherwise, the result passes through unchecked.
     */
    public DecisionRuleVersion getDecisionRuleVersionNew(String ruleId)
            throws BusinessServiceException {
        try {
            return decisionRuleVersionDao.getDecisionRuleVersionNew(ruleId);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Deletion is keyed by rule id rather than by a version object, so how many rows go depends on
     * the DAO.
     */
    public void delete(String ruleId) throws BusinessServiceException {
        try {
            decisionRuleVersionDao.delete(ruleId);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }
}
