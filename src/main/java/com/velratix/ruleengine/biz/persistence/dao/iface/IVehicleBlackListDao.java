package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IVehicleBlackListDao{
	/**
	 * 新增黑名车名单
	 * @param domain
	 * @throws DaoException
	 */
	
	public void insert(VehicleBlackList domain) throws DaoException;
		
	/**
	 * 查询黑名车名单
	 * @param domain
	 * @throws DaoException
	 */
	public List getVehicleBlackListList(VehicleBlackList domain) throws DaoException;
		
	/**
	 * 删除黑名车名单
	 * @param domain
	 * @throws DaoException
	 */
    public void delete(VehicleBlackList domain) throws DaoException;
		
	/**
	 * 查询黑名车名单
	 * @param userPopedomId
	 * @throws DaoException
	 */
	public VehicleBlackList getVehicleBlackListById(String userPopedomId) throws DaoException;
	
	/**
	 * Has the same signature as getVehicleBlackListById, taking a String and returning a
	 * VehicleBlackList. The compiler cannot catch a call to the wrong one of the two.
	 */
	public VehicleBlackList getVehicleBlackListById1(String userPopedomId) throws DaoException;
		
	/**
	 * 更新黑名车名单
	 * @param domain
	 * @throws DaoException
	 */
	public void update(VehicleBlackList domain) throws DaoException;

	
}
