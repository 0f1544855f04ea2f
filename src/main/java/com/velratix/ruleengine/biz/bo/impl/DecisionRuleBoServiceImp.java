/*
 * Business-layer access to rule detail records. Every method passes its argument straight to the
 * rule DAO method of the same name and returns its result unchanged. A DaoException is caught and
 * rethrown as BusinessServiceException, while other exceptions pass through untouched. The DAO,
 * supplied through the setter, is the only state.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRuleBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleDao;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 规则明细表
 *
 */
public class DecisionRuleBoServiceImp implements IDecisionRuleBoService {
    /**
     * Must be set before any data method runs; otherwise each call ends in a NullPointerException
     * that is not wrapped.
     */
    private IDecisionRuleDao decisionRuleDao;

    public void setDecisionRuleDao(IDecisionRuleDao decisionRuleDao) {
        this.decisionRuleDao = decisionRuleDao;
    }

    public void insert(DecisionRule decisionRule) throws BusinessServiceException {
        try {
            decisionRuleDao.insert(decisionRule);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Query by example: non-empty fields of the rule object act as the filter as far as the DAO
     * reads them, and the untyped list is returned as is.
     */
    public List getDecisionRuleList(DecisionRule decisionRule) throws BusinessServiceException {
        try {
            return decisionRuleDao.getDecisionRuleList(decisionRule);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }
    
    /**
     * Same filter style, but read through the DAO's newSale query.
     */
    public List getNewSaleDecisionRuleList(DecisionRule decisionRule) throws BusinessServiceException {
        try {
            return decisionRuleDao.getNewSaleDecisionRuleList(decisionRule);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    public void delete(DecisionRule decisionRule) throws BusinessServiceException {
        try {
            decisionRuleDao.delete(decisionRule);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * No null or blank check on ruleId here; a missing rule comes back as whatever the DAO
     * returns.
     */
    public DecisionRule getDecisionRuleById(String ruleId) throws BusinessServiceException {
        try {
            return decisionRuleDao.getDecisionRuleById(ruleId);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Three update paths (updateVersion, update, updateName) each map to their own DAO call with
     * the same object type, so the DAO decides which fields get written.
     */
    public void updateVersion(DecisionRule decisionRule) throws BusinessServiceException {
        try {
            decisionRuleDao.updateVersion(decisionRule);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    public void update(DecisionRule decisionRule) throws BusinessServiceException {
        try {
            decisionRuleDao.update(decisionRule);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }
    
    public void updateName(DecisionRule decisionRule) throws BusinessServiceException {
        try {
            decisionRuleDao.updateName(decisionRule);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }
    
    /**
     * The type string is the only filter passed on; the list's element type is whatever the DAO
     * produces.
     */
    public List getAllRuleId(String type) throws BusinessServiceException {
        try {
            return decisionRuleDao.getAllRuleId(type);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Declared as Object, so callers must cast the result; its concrete type depends on the DAO.
     */
    public Object getBusinessType(String decisionRuleId) throws BusinessServiceException {
        try {
            return decisionRuleDao.getBusinessType(decisionRuleId);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }
    
}
