/*
 * Service layer for collection packages and their child CollectionRelation rows, coordinating two
 * injected DAOs. Inserting a package draws a new id from the package DAO, prefixes it, stores the
 * package and then stores each child relation under that id. The list and by-id reads fetch
 * packages and then attach children with one relation lookup per package, while getCollectionList
 * skips that step. Other methods forward agent, sale team, product and plan lookups to the package
 * DAO, rethrowing DaoException as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICollectionPackageBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICollectionPackageDao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICollectionRelationDao;
import com.velratix.ruleengine.domain.AgentDefine;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.ruleengine.domain.PlanDefine;
import com.velratix.ruleengine.domain.ProductDefine;
import com.velratix.ruleengine.domain.SaleTeam;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionPackageBoServiceImp implements ICollectionPackageBoService {
	
	private ICollectionPackageDao collectionPackageDao;
	private ICollectionRelationDao collectionRelationDao;

	public void setCollectionRelationDao(ICollectionRelationDao collectionRelationDao) {
		this.collectionRelationDao = collectionRelationDao;
	}

	public void setCollectionPackageDao(ICollectionPackageDao collectionPackageDao) {
		this.collectionPackageDao = collectionPackageDao;
	}

	public void insert(CollectionPackage collectionPackage) throws BusinessServiceException {
		try {
			// Children are read before the package gets its id; a null or empty list means only
			// the package row is written.
			List<CollectionRelation> lst = collectionPackage.getCollectionRelationList();
			
			// The new id is the DAO value prefixed with PKG, e.g. a DAO result of 105 gives
			// PKG105, which is set on the package before its own insert.
			String collectionPackageMaxId = "PKG" + collectionPackageDao.selectCollectionPackageId();
			collectionPackage.setPackageId(collectionPackageMaxId);
			collectionPackageDao.insert(collectionPackage);	
			
			if(lst!=null && lst.size()>0){
				// Each relation is stamped with the new package id before its insert so it links
				// to the row just written; the caller's relation objects are changed in place.
				for(int j=0;j<lst.size();j++){
					CollectionRelation cr =lst.get(j);
					cr.setPackageId(collectionPackageMaxId);
					collectionRelationDao.insert(cr);
				}
			}
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public List getCollectionPackageList(CollectionPackage collectionPackage)
			throws BusinessServiceException {
		try{
			
			
			List list= collectionPackageDao.getCollectionPackageList(collectionPackage);
			
			// Returns null rather than an empty list when the DAO finds no packages; the map
			// builders below guard for that.
			if(list!=null&&!list.isEmpty()){
				for(int i=0;i<list.size();i++){
					CollectionPackage cp =(CollectionPackage)list.get(i);
					// One relation query per package, keyed by package id, so the number of
					// queries grows with the number of packages.
					List childs=collectionRelationDao.getCollectionRelationById(cp.getPackageId());
					cp.setCollectionRelationList(childs);
				}
				
				return list;
			}
			
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
		return null;
	}
	
	/**
	 * Same DAO query as getCollectionPackageList, but children are not attached and the DAO's list
	 * is returned even when empty.
	 */
	public List getCollectionList(CollectionPackage collectionPackage)
	throws BusinessServiceException {
		try{
			return collectionPackageDao.getCollectionPackageList(collectionPackage);	
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public Map getCollectionPackages() throws BusinessServiceException {
		Map cpMap=new HashMap();

		// Passes null as the criteria, so which packages come back depends on how the DAO treats
		// null; the loop guard yields an empty map when the list is null.
		List cps = getCollectionPackageList(null);
		for(int i=0;cps!=null && i<cps.size();i++){
			CollectionPackage cp = (CollectionPackage)cps.get(i);
			// Keyed by package id; if two packages share an id, the later one in the list replaces
			// the earlier.
			cpMap.put(cp.getPackageId(), cp);
		}
		
		return cpMap;
	}

	public Map getCollectionPackages(CollectionPackage collectionPackage) throws BusinessServiceException {
		Map cpMap=new HashMap();

		List cps = getCollectionPackageList(collectionPackage);
		for(int i=0;cps!=null && i<cps.size();i++){
			CollectionPackage cp = (CollectionPackage)cps.get(i);
			cpMap.put(cp.getPackageId(), cp);
		}
		
		return cpMap;
	}

	public void delete(CollectionPackage collectionPackage) throws BusinessServiceException {
		try{
			collectionPackageDao.delete(collectionPackage);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public CollectionPackage getCollectionPackageById(String packageId) throws BusinessServiceException {
		try{
			CollectionPackage cp=collectionPackageDao.getCollectionPackageById(packageId);
			
			
			// Children are loaded only when the package exists; a missing package returns null
			// without a second query.
			if(cp!=null){
				List childs=collectionRelationDao.getCollectionRelationById(cp.getPackageId());
				cp.setCollectionRelationList(childs);
		    	}
				
			return cp;
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public void update(CollectionPackage collectionPackage) throws BusinessServiceException {
		try{
			collectionPackageDao.update(collectionPackage);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Concatenates six DAO lookups in a fixed order: agent defines, risk auto types, sale teams,
	 * line sales, product defines, plan defines. Each result must be non-null, since
	 * ArrayList.addAll throws NullPointerException on null.
	 */
	public List<CollectionPackage> getRiskAutoTypeAndAgentDefienList(
			CollectionPackage collectionPackage)
			throws DaoException {
		try {
			List<CollectionPackage> lst = new ArrayList<CollectionPackage>();
			lst.addAll(collectionPackageDao.getAgentDefineList(collectionPackage));
			lst.addAll(collectionPackageDao.getRiskAutoTypeList(collectionPackage));
			lst.addAll(collectionPackageDao.getSaleTeamList(collectionPackage));
			lst.addAll(collectionPackageDao.getLineSaleList(collectionPackage));
			lst.addAll(collectionPackageDao.getProductDefineList(collectionPackage));
			lst.addAll(collectionPackageDao.getPlanDefineList(collectionPackage));
			return lst;
		} catch (DaoException e) {
			throw new BusinessServiceException(e);
		}
	}

	/**
	 * Returns the raw next-id value, without the PKG prefix that insert adds.
	 */
	public String selectCollectionPackageId() throws DaoException {
		try{
			return collectionPackageDao.selectCollectionPackageId();
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
		
	}

	public List getAgentDefineList(AgentDefine agentDefine) throws BusinessServiceException {
		try{
			return collectionPackageDao.getAgentDefineList(agentDefine);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public List getSaleTeamList(SaleTeam saleTeam) throws BusinessServiceException {
		try{
			return collectionPackageDao.getSaleTeamList(saleTeam);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public List getProductList(ProductDefine productDefine) throws BusinessServiceException {
		try{
			return collectionPackageDao.getProductList(productDefine);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public List getPlanList(PlanDefine planDefine) throws BusinessServiceException {
		try{
			return collectionPackageDao.getPlanList(planDefine);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

}
