/*
 * Declares the vehicle blacklist service contract: single and batch insert, a filtered list query,
 * two single-record lookups by licence plate, a lookup by id, an array delete and an update. Every
 * operation reports failure through BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Implementations are obtained through ServiceLocator.getVehicleBlackListService, which fetches
 * the bean named vehicleBlackListServiceTransaction and casts it to this type, so whatever is
 * registered under that name must implement this interface.
 */
public interface IVehicleBlackListService {
	
	
	 /**
     * 插入的方法
     */ 
	public void insert(VehicleBlackList vehicleblacklist)throws BusinessServiceException;
	
	
	 /**
     * 批量插入的方法
     */ 
	public void batchinsert(List<VehicleBlackList> list)throws BusinessServiceException;
	
	/**
     * 查询车辆黑名单列表
     */ 
	public List<VehicleBlackList> getVehicleBlackListList(VehicleBlackList vehicleblacklist)throws BusinessServiceException;
		
	 /**
     * 查询采集表此车牌是否存在
     */ 
	public VehicleBlackList getVehicleBlackListById(String licNo)throws BusinessServiceException;		
	
	 /**
     * 查询车辆黑名单黑名单表此车牌是否存在
     */ 
	public VehicleBlackList getVehicleBlackListById1(String licNo) throws BusinessServiceException;	
	
	 /**
     * 删除的方法
     */ 
	public void delete(VehicleBlackList vehicleblacklist[])throws BusinessServiceException;


	
	/** 
     * 更新
     */
	public void update(VehicleBlackList vehicleblacklist)throws BusinessServiceException;

	  /**
	  * 获得模型对象数据
	  * @param id
	  * @return
	  * @throws BusinessServiceException
	  */
	 public VehicleBlackList getById(String id) throws BusinessServiceException;
}
