/*
 * Business-layer access to rule fact configuration records. Insert, list, delete, lookup and
 * update calls go straight to the fact DAO, with each DaoException rethrown as
 * BusinessServiceException. No data is changed on the way, and the only state is the DAO reference
 * set through the setter.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRuleFactBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleFactDao;
import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 规则事实定义配置表
 *
 */
public class DecisionRuleFactBoServiceImp
        implements IDecisionRuleFactBoService {
    /**
     * Must be injected before any data method; an unset field shows up as an unwrapped
     * NullPointerException.
     */
    private IDecisionRuleFactDao decisionRuleFactDao;

    public void setDecisionRuleFactDao(
            IDecisionRuleFactDao decisionRuleFactDao) {
        this.decisionRuleFactDao = decisionRuleFactDao;
    }

    public void insert(DecisionRuleFact decisionRuleFact)
            throws BusinessServiceException {
        try {
            decisionRuleFactDao.insert(decisionRuleFact);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * The fact object acts as the query filter, and the untyped list returns unchanged.
     */
    public List getDecisionRuleFactList(DecisionRuleFact decisionRuleFact)
            throws BusinessServiceException {
        try {
            return decisionRuleFactDao.getDecisionRuleFactList(decisionRuleFact);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    public void delete(DecisionRuleFact decisionRuleFact)
            throws BusinessServiceException {
        try {
            decisionRuleFactDao.delete(decisionRuleFact);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Lookup is by factKey, and the result passes through unchecked, null included.
     */
    public DecisionRuleFact getDecisionRuleFactById(String factKey)
            throws BusinessServiceException {
        try {
            return decisionRuleFactDao.getDecisionRuleFactById(factKey);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    public void update(DecisionRuleFact decisionRuleFact)
            throws BusinessServiceException {
        try {
            decisionRuleFactDao.update(decisionRuleFact);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * The define service calls the same DAO method to attach facts to a define, so both give the
     * facts for one rule define id from the same query.
     */
    public List getDecisionRuleFactsByRuleDefineId(String ruleDefineId)
            throws BusinessServiceException {
        try {
            return decisionRuleFactDao.getDecisionRuleFactsByRuleDefineId(ruleDefineId);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }
}
