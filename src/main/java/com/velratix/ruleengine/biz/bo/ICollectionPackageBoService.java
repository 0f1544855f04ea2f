/*
 * Declares the business contract for collection packages: insert, update, delete and queries that
 * take a CollectionPackage, lookups of agent, sale team, product and plan lists, and a
 * String-returning id method. Most methods throw BusinessServiceException, but two throw
 * DaoException instead, so callers must handle both checked types.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.AgentDefine;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.PlanDefine;
import com.velratix.ruleengine.domain.ProductDefine;
import com.velratix.ruleengine.domain.SaleTeam;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public interface ICollectionPackageBoService {

    public void insert(CollectionPackage cpg) throws BusinessServiceException;

    public List getCollectionPackageList(CollectionPackage cpg)
            throws BusinessServiceException;

    /**
     * This overload and the next both return a raw Map, one with no argument and one taking a
     * CollectionPackage. The signature fixes no key or value types, so callers cast on read.
     */
    public Map getCollectionPackages() throws BusinessServiceException;

    public Map getCollectionPackages(CollectionPackage cpg) 
        throws BusinessServiceException;

    public void delete(CollectionPackage cpg) throws BusinessServiceException;

    public CollectionPackage getCollectionPackageById(String id)
            throws BusinessServiceException;

    public void update(CollectionPackage cpg) throws BusinessServiceException;
    
    /**
     * Returns a typed List of CollectionPackage, unlike the raw lists elsewhere here, and throws
     * DaoException rather than BusinessServiceException.
     */
    public List<CollectionPackage> getRiskAutoTypeAndAgentDefienList(CollectionPackage cpg) throws DaoException;
    
    /**
     * Takes no argument and returns a String. Like the method above, it throws DaoException.
     */
    public String selectCollectionPackageId() throws DaoException;
    
    public List getAgentDefineList(AgentDefine agentDefine)
    throws BusinessServiceException;
    
    public List getSaleTeamList(SaleTeam saleTeam)
    throws BusinessServiceException;
    
    public List getProductList(ProductDefine productDefine)
    throws BusinessServiceException;
    
    public List getPlanList(PlanDefine planDefine)
    throws BusinessServiceException;
    
    public List getCollectionList(CollectionPackage collectionPackage)
    throws BusinessServiceException;
}
