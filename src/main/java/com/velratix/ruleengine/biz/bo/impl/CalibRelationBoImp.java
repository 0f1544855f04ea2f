/*
 * Service layer for CalibRelation records that forwards CRUD calls and several map-driven searches
 * to one injected DAO. Each method is a single DAO call; a DaoException is caught and rethrown as
 * BusinessServiceException, and results come back unchanged as raw lists or entities.
 * getCalibRelationList and getCalibRelationListCache take the same criteria but reach two distinct
 * DAO methods, so the caller chooses between them.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalibRelationBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRelationDao;
import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public class CalibRelationBoImp implements ICalibRelationBo {
	
	private ICalibRelationDao calibRelationDao;
	public ICalibRelationDao getCalibRelationDao() {
		return calibRelationDao;
	}
	public void setCalibRelationDao(ICalibRelationDao calibRelationDao) {
		this.calibRelationDao = calibRelationDao;
	}
	
	public void insert(CalibRelation calibRelation)
			throws BusinessServiceException {
		try{
			
			calibRelationDao.insert(calibRelation);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	
	public List getCalibRelationList(CalibRelation calibRelation)
			throws BusinessServiceException {
		try{
			
			return calibRelationDao.getCalibRelationList(calibRelation);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	
	public List getCalibRelationListCache(CalibRelation calibRelation)
			throws BusinessServiceException{
		try{
			return calibRelationDao.getCalibRelationListCache(calibRelation);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
		
	}
	
	
	public void delete(CalibRelation calibRelation)
			throws BusinessServiceException {
		try{
			
			calibRelationDao.delete(calibRelation);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
		
	}
	/**
	 * The result is declared outside the try so the return can sit after the catch; the return is
	 * only reached on success, because the catch always throws.
	 */
	public CalibRelation getById(String relationId)
			throws BusinessServiceException {
		CalibRelation calibRelation;
		try{
			
			calibRelation=calibRelationDao.getById(relationId);
			
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
		return calibRelation;
	}
	public void update(CalibRelation calibRelation)
			throws BusinessServiceException {
		try{
			
			calibRelationDao.update(calibRelation);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
		
	}
	/**
	 * The three search methods take an untyped criteria map whose keys are defined by the DAO
	 * queries; searchCalibId and searchCalibMap hold the result in a local before returning, while
	 * searchCalibResult returns it directly, with the same effect.
	 */
	public List searchCalibId(Map relationMap)
			throws BusinessServiceException {
		List calibIdList;
		try{
			calibIdList=calibRelationDao.searchCalibId(relationMap);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}

		return calibIdList;
	}
	
	public List searchCalibResult(Map relationMap)
	        throws BusinessServiceException{
      try{
           
           return calibRelationDao.searchCalibResult(relationMap);
        }catch(DaoException daoe){
           throw new BusinessServiceException(daoe);
       }
    }
	
	public List searchCalibMap(Map relationMap) throws BusinessServiceException{
		List calibIdList;
		try{
			calibIdList=calibRelationDao.searchCalibMap(relationMap);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
		return calibIdList;
	}
}
