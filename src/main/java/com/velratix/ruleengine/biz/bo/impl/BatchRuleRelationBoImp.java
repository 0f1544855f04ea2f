/*
 * Exposes batch-rule relation records to the business layer by forwarding each insert, query,
 * update and delete to an injected IBatchRuleRelationDao. Every method follows one pattern: make a
 * single DAO call and rethrow any DaoException as a BusinessServiceException that carries the
 * original as its cause, so callers handle only one exception type.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IBatchRuleRelationBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.IBatchRuleRelationDao;
import com.velratix.ruleengine.domain.BatchRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class BatchRuleRelationBoImp implements IBatchRuleRelationBo {
	/**
	 * Stays null until setBatchRuleRelationDao is called; every method below dereferences it, so
	 * the setter must run before first use.
	 */
	private IBatchRuleRelationDao batchRuleRelationDao;
	
	public IBatchRuleRelationDao getBatchRuleRelationDao() {
		return batchRuleRelationDao;
	}

	public void setBatchRuleRelationDao(IBatchRuleRelationDao batchRuleRelationDao) {
		this.batchRuleRelationDao = batchRuleRelationDao;
	}

	@Override
	public void insert(BatchRule batchRule) throws BusinessServiceException {
		try {
			this.batchRuleRelationDao.insert(batchRule);
		} catch (DaoException daoe) {
			// Wrapping keeps the DAO failure as the cause, so the underlying error is still
			// visible in the stack trace.
			throw new BusinessServiceException(daoe);
		}		
	}


    @Override
    public List getBatchRuleRelationList(BatchRule batchRule)
            throws BusinessServiceException {
        
        try {
            return batchRuleRelationDao.getBatchRuleRelationList(batchRule);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

	@Override
	public void delete(BatchRule batchRule) throws BusinessServiceException {
		try {
			this.batchRuleRelationDao.delete(batchRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}

	@Override
	public BatchRule getBatchRuleRelationById(String relationId)
			throws BusinessServiceException {
		try {
            return batchRuleRelationDao.getBatchRuleRelationById(relationId);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
	}

	@Override
	public void update(BatchRule batchRule) throws BusinessServiceException {
		try {
			this.batchRuleRelationDao.update(batchRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}

    /**
     * Returns the DAO's list as it is; whether an unmatched batch id yields an empty list or null
     * is left to the DAO.
     */
    @Override
    public List getBatchRuleRelationBybatchId(String batchId) throws BusinessServiceException {
        try {
            return batchRuleRelationDao.getBatchRuleRelationBybatchId(batchId);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }        
    }

}
