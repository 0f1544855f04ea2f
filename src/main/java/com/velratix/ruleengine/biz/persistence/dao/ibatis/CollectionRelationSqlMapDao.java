/*
 * Persists collection relation rows: single and list inserts, search, update, delete, a list by
 * package id, and a batch delete keyed by a CollectionPackage. Every method passes a fixed
 * statement ID and its argument to the inherited BaseDAO.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICollectionRelationDao;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class CollectionRelationSqlMapDao extends BaseDAO implements ICollectionRelationDao {

	public void insert(CollectionRelation collectionRelation) throws DaoException {
		String sqlID = "collectionRelation.insert";
		super.insert(sqlID,collectionRelation);
	}
	
	public void insertBatch(List cRelationList) throws DaoException {
		String sqlID = "collectionRelation.insert";
		// Passes the whole list to the base insert in one call, under the same statement ID the
		// single insert uses, rather than one call per element.
		super.insert(sqlID,cRelationList);
		
	}

	public List getCollectionRelationList(CollectionRelation collectionRelation) throws DaoException {
		String sqlID = "collectionRelation.search";
		return super.queryForList(sqlID,collectionRelation);			
	}

	public void delete(CollectionRelation collectionRelation) throws DaoException {
		String sqlID = "collectionRelation.delete";
		super.delete(sqlID,collectionRelation);
	}

	/**
	 * Returns a list, not one object: every row the searchById statement matches for the package
	 * id passed in.
	 */
	public List getCollectionRelationById(String collectionPackageId) throws DaoException {
		String sqlID = "collectionRelation.searchById";
		return super.queryForList(sqlID,collectionPackageId);				
	}

	public void update(CollectionRelation collectionRelation) throws DaoException {
		String sqlID = "collectionRelation.update";
		super.update(sqlID, collectionRelation);
	}

	public void deleteCollectionRelations(CollectionPackage object) throws BusinessServiceException {		
			String sqlID = "collectionRelation.batch.delete";
			super.update(sqlID, object);		
	}
	
}
