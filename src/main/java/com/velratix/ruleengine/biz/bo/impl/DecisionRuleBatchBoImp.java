/*
 * Business-layer access to decision rule batch records. Each public method hands its argument
 * unchanged to the injected batch DAO and returns the DAO's result as is. A DaoException from any
 * DAO call is caught and rethrown as a BusinessServiceException, so callers only see the business
 * exception type. Most operations come as a plain method plus a newSale one, each going to the
 * matching DAO method. The only state is the DAO reference, which the setter has to supply before
 * any other call.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRuleBatchBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleBatchDao;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

/**
 * @Title DecisionRuleBatchBoImp.java
 * @Package com.velratix.ruleengine.biz.bo.impl
 */
public class DecisionRuleBatchBoImp implements IDecisionRuleBatchBo{
    
    /**
     * The only collaborator. If it is still null, every method below fails with a
     * NullPointerException, and that exception is not wrapped because only DaoException is caught.
     */
    private IDecisionRuleBatchDao decisionRuleBatchDao;

    /**
     * Wiring point for the DAO; it must run before any data method. The field is plain and
     * unsynchronised, so set it before the object is shared between threads.
     */
    public void setDecisionRuleBatchDao(IDecisionRuleBatchDao decisionRuleBatchDao) {
        this.decisionRuleBatchDao = decisionRuleBatchDao;
    }

    public void insert(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException{
        try{
            decisionRuleBatchDao.insert(decisionRuleBatch);
        }catch(DaoException daoe){
            // Turns the persistence failure into the business exception that the method declares;
            // the DaoException is handed to its constructor.
            throw new BusinessServiceException(daoe);
        }
    }
    
    /**
     * Writes through the DAO's newSale insert path instead of the plain insert.
     */
    public void newSaleInsert(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException{
        try{
            decisionRuleBatchDao.newSaleInsert(decisionRuleBatch);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Differs from newSaleInsert only in the case of one letter in its name. Both call
     * decisionRuleBatchDao.newSaleInsert, so either spelling stores the batch the same way.
     */
    public void newSaleinsert(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException{
        try{
            decisionRuleBatchDao.newSaleInsert(decisionRuleBatch);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }
    
    /**
     * Query by example: the batch argument goes to the DAO as the filter, and the raw, untyped
     * list comes back unchanged with no check on its element type.
     */
    public List  getDecisionRuleBatchList(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException{
        try{
            return decisionRuleBatchDao.
                getDecisionRuleBatchList(decisionRuleBatch);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }
    
    /**
     * Same filter style as getDecisionRuleBatchList, but read through the DAO's newSale query.
     */
    public List  getNewSaleDecisionRuleBatchList(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException{
        try{
            return decisionRuleBatchDao.
                getNewSaleDecisionRuleBatchList(decisionRuleBatch);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }
    
    /**
     * Map variant. The keys the DAO reads from paramMap decide the filter; this layer neither
     * checks nor adds entries.
     */
    public List  getDecisionRuleBatchLists(Map paramMap) throws BusinessServiceException{
    	try{
    		return decisionRuleBatchDao.
    		getDecisionRuleBatchLists(paramMap);
    	}catch(DaoException daoe){
    		throw new BusinessServiceException(daoe);
    	}
    }
    
    public void delete(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException{
        try{
            decisionRuleBatchDao.delete(decisionRuleBatch);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }
    
    /**
     * Deletes through the newSale DAO path; which rows match the batch object is decided by the
     * DAO.
     */
    public void newSaleDelete(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException{
        try{
            decisionRuleBatchDao.newSaleDelete(decisionRuleBatch);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }
    
    /**
     * Whatever the DAO returns for the id, null included, passes through unchecked, so callers
     * handle a missing batch themselves.
     */
    public DecisionRuleBatch getDecisionRuleBatchById(String decisionRuleBatchId) throws BusinessServiceException{
        try{
            return decisionRuleBatchDao.
                getDecisionRuleBatchById(decisionRuleBatchId);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }
    
    public DecisionRuleBatch getNewSaleDecisionRuleBatchById(String decisionRuleBatchId) throws BusinessServiceException{
        try{
            return decisionRuleBatchDao.
                getNewSaleDecisionRuleBatchById(decisionRuleBatchId);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }
    
    /**
     * Update and newSaleUpdate take the same object type but reach different DAO methods, so pick
     * the one that matches how the batch was stored.
     */
    public void update(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException{
        try{
            decisionRuleBatchDao.update(decisionRuleBatch);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }
    
    public void newSaleUpdate(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException{
        try{
            decisionRuleBatchDao.newSaleUpdate(decisionRuleBatch);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }
    
    /**
     * Goes to a DAO method of its own rather than update; which columns it writes is decided
     * there.
     */
    public void updateVersionNo(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException{
        try{
        	decisionRuleBatchDao.updateVersionNo(decisionRuleBatch);
        }catch(DaoException daoe){
            throw new BusinessServiceException(daoe);
        }
    }	
	

	/**
	 * 查询客户起保日期在起期之间的批次
	 */
	@Override
	public List getDecisionRuleByBatch(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException {
		try {
			return decisionRuleBatchDao.getDecisionRuleByBatch(decisionRuleBatch);
		} catch(DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
