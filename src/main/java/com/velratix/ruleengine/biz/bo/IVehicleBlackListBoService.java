package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * 黑名单控制
 *
 */
public interface IVehicleBlackListBoService {
	
	/**
	 * 新增黑名单
	 * @param vehicleBlackList
	 * @throws BusinessServiceException
	 */
	public void insert(VehicleBlackList vehicleBlackList)throws BusinessServiceException;
	
	/**
	 * 查询黑名单
	 * @param vehicleBlackList
	 * @return List<VehicleBlackList>
	 * @throws BusinessServiceException
	 */
	public List getVehicleBlackListList(VehicleBlackList vehicleBlackList)throws BusinessServiceException;
	
	/**
	 * 删除黑名单
	 * @param vehicleBlackList
	 * @throws BusinessServiceException
	 */
	public void delete(VehicleBlackList vehicleBlackList) throws BusinessServiceException;
	
	/**
     * 
     * 通过id获取Vehicle对象
     * @return VehicleBlackList
     */
	public VehicleBlackList getVehicleBlackListById(String blackID) throws BusinessServiceException;
	
	/**
     * 
     * 通过id获取Vehicle对象
     * @return VehicleBlackList
     */
	public VehicleBlackList getVehicleBlackListById1(String blackID) throws BusinessServiceException;
	
	/**
     * 
     * 更新黑名单
     * @param blackList
     * @throws BusinessServiceException
     */
	public void update(VehicleBlackList blackList) throws BusinessServiceException;
}
