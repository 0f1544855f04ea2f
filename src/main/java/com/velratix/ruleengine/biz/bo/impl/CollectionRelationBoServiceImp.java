/*
 * Service layer for CollectionRelation rows: single and batch insert, filtered list, lookup,
 * update, delete, and deletion of the relations tied to a package, each a single call on the
 * injected DAO with DaoException rethrown as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICollectionRelationBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICollectionRelationDao;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class CollectionRelationBoServiceImp implements ICollectionRelationBoService {

	public void setCollectionRelationDao(ICollectionRelationDao collectionRelationDao) {
		this.collectionRelationDao = collectionRelationDao;
	}

	/**
	 * Declared after its setter; field order has no effect in Java, but the setter must run before
	 * any method is called.
	 */
	private ICollectionRelationDao collectionRelationDao;
	
	public void insert(CollectionRelation collectionRelation) throws BusinessServiceException {
		try {
			collectionRelationDao.insert(collectionRelation);	
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Hands the whole list to the DAO in one call instead of looping over insert; the list is
	 * untyped, so its elements are not checked here.
	 */
	public void insertBatch(List cRelationList) throws BusinessServiceException {
		try {
			collectionRelationDao.insertBatch(cRelationList);
		} catch (DaoException e) {
			throw new BusinessServiceException(e);
		}
	}

	public List getCollectionRelationList(CollectionRelation collectionRelation) throws BusinessServiceException {
		try{
			return collectionRelationDao.getCollectionRelationList(collectionRelation);	
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public void delete(CollectionRelation collectionRelation) throws BusinessServiceException {
		try{
			collectionRelationDao.delete(collectionRelation);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Although the parameter is named relationId, CollectionPackageBoServiceImp calls the same DAO
	 * method with a package id to load a package's children.
	 */
	public List getCollectionRelationById(String relationId) throws BusinessServiceException {
		try{
			return collectionRelationDao.getCollectionRelationById(relationId);	
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public void update(CollectionRelation collectionRelation) throws BusinessServiceException {
		try{
			collectionRelationDao.update(collectionRelation);	
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Takes the whole package rather than an id; which of its fields the delete matches on is
	 * decided by the DAO.
	 */
	public void deleteCollectionRelations(CollectionPackage collectionPackage) throws BusinessServiceException {
		try {
			collectionRelationDao.deleteCollectionRelations(collectionPackage);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

}
