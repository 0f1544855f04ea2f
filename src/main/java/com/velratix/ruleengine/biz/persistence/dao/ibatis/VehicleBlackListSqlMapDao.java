/*
 * Implements vehicle black list persistence by handing each call to a BaseDAO helper along with a
 * vehicleBlackList-prefixed statement name. The SQL itself lives in the SQL map, so renaming a
 * statement there means changing the matching string here.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IVehicleBlackListDao;
import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class VehicleBlackListSqlMapDao extends BaseDAO implements IVehicleBlackListDao {

	public void insert(VehicleBlackList vehicleBlackList) throws DaoException {
		insert("vehicleBlackList.insert", vehicleBlackList);
	}


	public List<VehicleBlackList> getVehicleBlackListList(VehicleBlackList vehicleBlackList) throws DaoException {
		return queryForList("vehicleBlackList.search", vehicleBlackList);
	}


	public void delete(VehicleBlackList vehicleBlackList) throws DaoException {
		delete("vehicleBlackList.delete", vehicleBlackList);
	}


	public VehicleBlackList getVehicleBlackListById(String id) throws DaoException {
		return (VehicleBlackList) queryForObject("vehicleBlackList.searchById", id);
	}


	/**
	 * Has the same shape as getVehicleBlackListById and differs only in running searchById1. The
	 * cast fails at runtime if that statement returns another type.
	 */
	@Override
	public VehicleBlackList getVehicleBlackListById1(String id) throws DaoException {
		return (VehicleBlackList) queryForObject("vehicleBlackList.searchById1", id);
	}


	public void update(VehicleBlackList vehicleBlackList) throws DaoException {
		update("vehicleBlackList.update", vehicleBlackList);
	}

}
