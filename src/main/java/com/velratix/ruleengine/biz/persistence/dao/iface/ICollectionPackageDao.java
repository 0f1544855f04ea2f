/*
 * Declares storage operations for collection packages: insert, list by example, fetch by id,
 * update and delete. It also declares queries for the risk auto types, agents, sale teams, line
 * sales, products and plans tied to a package. Lists come back untyped, so callers cast each
 * element, and each method may throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.AgentDefine;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.PlanDefine;
import com.velratix.ruleengine.domain.ProductDefine;
import com.velratix.ruleengine.domain.SaleTeam;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICollectionPackageDao {
	
	public void insert(CollectionPackage domain) throws DaoException;
	
	public List getCollectionPackageList(CollectionPackage domain) throws DaoException;
	
    public void delete(CollectionPackage domain) throws DaoException;
	
	public CollectionPackage getCollectionPackageById(String collectionPackageId) throws DaoException;
	
	public void update(CollectionPackage domain) throws DaoException;
	 
	public List getRiskAutoTypeList(CollectionPackage domain) throws DaoException ;
	
	/**
	 * Overloaded by the AgentDefine form below; Java picks one at compile time from the argument's
	 * static type, so a bare null argument will not compile.
	 */
	public List getAgentDefineList(CollectionPackage domain) throws DaoException ;
	 
	public List getSaleTeamList(CollectionPackage domain) throws DaoException ;
	
	public List getLineSaleList(CollectionPackage domain) throws DaoException ;
	 
	public String selectCollectionPackageId() throws DaoException ;
	
   public List getAgentDefineList(AgentDefine agentDefine) throws DaoException;
	
	/**
	 * Overload of the CollectionPackage form above; the static argument type decides which query
	 * runs.
	 */
	public List getSaleTeamList(SaleTeam saleTeam) throws DaoException;
    
	public List getProductList(ProductDefine p) throws DaoException;
	
	public List getPlanList(PlanDefine p) throws DaoException;
    
	public List getProductDefineList(CollectionPackage domain) throws DaoException ;
	
	public List getPlanDefineList(CollectionPackage domain) throws DaoException ;
	 
	  
 
	 	
}
