/*
 * Business-layer access to the dynamic column attribute records. It forwards insert, query, delete
 * and lookups to the column DAO and rethrows each DaoException as BusinessServiceException. No
 * data is changed on the way, and the DAO reference set through the setter is the only state.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRuleColumnBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleColumnDao;
import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 动态列基本属性表
 *
 */
public class DecisionRuleColumnBoServiceImp
        implements IDecisionRuleColumnBoService {
    /**
     * Needs to be injected before use; a null here surfaces as an unwrapped NullPointerException.
     */
    private IDecisionRuleColumnDao decisionRuleColumnDao;

    public void setDecisionRuleColumnDao(
            IDecisionRuleColumnDao decisionRuleColumnDao) {
        this.decisionRuleColumnDao = decisionRuleColumnDao;
    }

    public void insert(DecisionRuleColumn decisionRuleColumn)
            throws BusinessServiceException {
        try {
            decisionRuleColumnDao.insert(decisionRuleColumn);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * The column object serves as the query filter, and the untyped list is handed back unchanged.
     */
    public List getDecisionRuleColumnList(
            DecisionRuleColumn decisionRuleColumn)
            throws BusinessServiceException {
        try {
            return decisionRuleColumnDao.getDecisionRuleColumnList(decisionRuleColumn);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    public void delete(DecisionRuleColumn decisionRuleColumn)
            throws BusinessServiceException {
        try {
            decisionRuleColumnDao.delete(decisionRuleColumn);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * A missing column comes back as whatever the DAO yields for the id, null included, with no
     * check in this layer.
     */
    public DecisionRuleColumn getDecisionRuleColumnById(String columnId)
            throws BusinessServiceException {
        try {
            return decisionRuleColumnDao.getDecisionRuleColumnById(columnId);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Returns the columns tied to one rule define id. A null or blank id is passed on as is, and
     * the DAO decides the outcome.
     */
    public List getDecisionRuleColumnByRuleDefineId(String ruleDefineId)
            throws BusinessServiceException {
        try {
            return decisionRuleColumnDao.getDecisionRuleColumnByRuleDefineId(ruleDefineId);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }
}
