/*
 * Data access for collection packages and their related lookup lists, built on the iBATIS base
 * DAO. Each method binds one named statement id from the SQL map and passes its argument unchanged
 * as the statement's parameter object. Writes go through the base insert, update and delete. Reads
 * go through queryForList or queryForObject, and lists come back raw and untyped.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICollectionPackageDao;
import com.velratix.ruleengine.domain.AgentDefine;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.PlanDefine;
import com.velratix.ruleengine.domain.ProductDefine;
import com.velratix.ruleengine.domain.SaleTeam;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class CollectionPackageSqlMapDao extends BaseDAO implements ICollectionPackageDao{

	public void insert(CollectionPackage collectionPackage) throws DaoException {
		String sqlID = "collectionPackage.insert";
		// The statement id must exist in a loaded SQL map. Whatever DaoException the base class
		// raises is passed straight to the caller.
		super.insert(sqlID,collectionPackage);		
	}
	
	public List getCollectionPackageList(CollectionPackage collectionPackage) throws DaoException {
		String sqlID = "collectionPackage.search";
		return super.queryForList(sqlID,collectionPackage);
	}
	
	public void delete(CollectionPackage collectionPackage) throws DaoException {
		String sqlID = "collectionPackage.delete";
		super.delete(sqlID,collectionPackage);
	}
	
	public CollectionPackage getCollectionPackageById(String collectionPackageId) throws DaoException {
		String sqlID = "collectionPackage.searchById";
		// The result is cast, so the searchById statement must map to CollectionPackage or a
		// ClassCastException follows.
		return (CollectionPackage)super.queryForObject(sqlID,collectionPackageId);
	}
	
	public void update(CollectionPackage collectionPackage) throws DaoException {
		String sqlID = "collectionPackage.update";
		super.update(sqlID, collectionPackage);
	}
	
	public String selectCollectionPackageId() throws DaoException {
		String sqlID =  "collectionPackage.searchMaxId";							
		// An empty string is passed as the parameter object, and the single result is cast to
		// String.
		return (String)super.queryForObject(sqlID, "");
	}
	
	/**
	 * These list lookups all take the same CollectionPackage as their filter, and each uses a
	 * different statement namespace.
	 */
	public List getRiskAutoTypeList(CollectionPackage collectionPackage) throws DaoException {
		String sqlID = "riskAutoType.search";
		return super.queryForList(sqlID,collectionPackage);
	}
	
	public List getAgentDefineList(CollectionPackage collectionPackage) throws DaoException {
		String sqlID = "agentDefine.search";
		return super.queryForList(sqlID,collectionPackage);
	}
	
	public List getSaleTeamList(CollectionPackage collectionPackage) throws DaoException {
		String sqlID = "saleTeam.search";
		return super.queryForList(sqlID,collectionPackage);
	}
	
	public List getLineSaleList(CollectionPackage collectionPackage) throws DaoException {
		String sqlID = "lineSale.search";
		return super.queryForList(sqlID,collectionPackage);
	}
	/**
	 * This overloads the CollectionPackage version, so the argument's static type picks between
	 * the query and search statements. A bare null argument would not compile as ambiguous.
	 */
	public List getAgentDefineList(AgentDefine agentDefine) throws DaoException {
		String sqlID = "agentDefine.query";
		return super.queryForList(sqlID,agentDefine);
	}
	
	public List getSaleTeamList(SaleTeam saleTeam) throws DaoException {
		String sqlID = "saleTeam.query";
		return super.queryForList(sqlID,saleTeam);
	}
	/**
	 * The single-bean query methods below use ".query" statements, while the
	 * CollectionPackage-based lists use ".search".
	 */
	public List getProductList(ProductDefine productDefine) throws DaoException {
		String sqlID = "product.query";
		return super.queryForList(sqlID,productDefine);
	}
	public List getPlanList(PlanDefine planDefine) throws DaoException {
		String sqlID = "plan.query";
		return super.queryForList(sqlID,planDefine);
	}
	public List getProductDefineList(CollectionPackage collectionPackage) throws DaoException {
		String sqlID = "productDefineList.search";
		return super.queryForList(sqlID, collectionPackage);
	}
	public List getPlanDefineList(CollectionPackage collectionPackage) throws DaoException {
		String sqlID = "planDefineList.search";
		return super.queryForList(sqlID, collectionPackage);
	}
}
