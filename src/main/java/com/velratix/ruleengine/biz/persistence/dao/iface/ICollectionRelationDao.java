/*
 * Declares storage of collection relations, singly or as a batch, with lookups, updates and
 * deletes by relation or by whole package.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICollectionRelationDao {
	
	public void insert(CollectionRelation domain) throws DaoException;
	
	/**
	 * Takes an untyped List, so the element type is not checked at compile time.
	 */
	public void insertBatch(List domains) throws DaoException;
	
	public List getCollectionRelationList(CollectionRelation domain) throws DaoException;
	
	public void delete(CollectionRelation domain) throws DaoException;
	
	/**
	 * Returns a List, so one rule id can map to several relations.
	 */
	public List getCollectionRelationById(String ruleId) throws DaoException;
	
	public void update(CollectionRelation domain) throws DaoException;
	
	/**
	 * Declares BusinessServiceException rather than DaoException, so callers catching only
	 * DaoException must also handle this one.
	 */
	public void deleteCollectionRelations(CollectionPackage domain) throws BusinessServiceException;
	 

}
