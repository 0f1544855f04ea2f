/*
 * Declares the collection package service: insert, list, delete and update of CollectionPackage
 * records, plus two lookups by string id. It also declares searches over agents, sales teams,
 * products and plans, each filtered by its own domain object and returning a raw List. Only
 * getRiskAutoTypeAndAgentDefienList returns a typed List of CollectionPackage.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.AgentDefine;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.PlanDefine;
import com.velratix.ruleengine.domain.ProductDefine;
import com.velratix.ruleengine.domain.SaleTeam;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICollectionPackageService {
	/**
	 * 插入采集表
	 */
	public void insert(CollectionPackage collectionPackage)
			throws BusinessServiceException;

	/**
	 * 查询
	 */
	public List getCollectionPackageList(CollectionPackage collectionPackage)
			throws BusinessServiceException;
	
	/**
	 * 根据Id查询单个采集表
	 */
	public CollectionPackage getCollectionPackageById(String id)
			throws BusinessServiceException;


	/**
	 * 采集表删除
	 */
	public void delete(CollectionPackage[] collectionPackages)
			throws BusinessServiceException;
	
	/**
	 * Updates one CollectionPackage; it declares no return value.
	 */
	public void update(CollectionPackage collectionPackage)
			throws BusinessServiceException;

	
	/**
	 * A second lookup by string id beside getCollectionPackageById; its parameter is named
	 * rulesId, so the two may match on different columns.
	 */
	public CollectionPackage getById(String rulesId)
			throws BusinessServiceException;

	/**
	 * Returns a typed List of CollectionPackage, unlike the raw Lists from the other searches.
	 */
	public List<CollectionPackage> getRiskAutoTypeAndAgentDefienList(
			CollectionPackage collectionPackage) throws BusinessServiceException;

	/**
	 * 运营商搜索 
	 * @param agentDefine
	 * @return
	 * @throws BusinessServiceException 
	 */
	public List getAgentDefineList(AgentDefine agentDefine) throws BusinessServiceException;

	/**
	 * 渠道搜索
	 * @param saleTeam
	 * @return
	 * @throws BusinessServiceException 
	 */
	public List getSaleTeamList(SaleTeam saleTeam) throws BusinessServiceException;

	/**
	 * 产品搜索
	 * @param productDefine
	 * @return
	 */
	public List getProductList(ProductDefine productDefine) throws BusinessServiceException;
	
	/**
	 * 方案搜索
	 * @param planDefine
	 * @return
	 * @throws BusinessServiceException 
	 */
	public List getPlanList(PlanDefine planDefine) throws BusinessServiceException;
}
