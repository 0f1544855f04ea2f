/*
 * Handles vehicle blacklist records by forwarding insert, list query, id lookups, update and
 * delete to an injected IVehicleBlackListDao, rethrowing any DaoException as a
 * BusinessServiceException. Most methods return the DAO result untouched; only
 * getVehicleBlackListById1 rewrites the claim ratio of the loaded record before returning it.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IVehicleBlackListBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IVehicleBlackListDao;
import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.ruleengine.util.CharacterUtil;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 车辆黑名单
 *
 */
public class VehicleBlackListBoServiceImp implements IVehicleBlackListBoService {

	/**
	 * 注入车辆黑名单Dao
	 */
	private IVehicleBlackListDao vehicleBlackListDao;
	
	
	public void setVehicleBlackListDao(IVehicleBlackListDao vehicleBlackListDao) {
		this.vehicleBlackListDao = vehicleBlackListDao;
	}



	@Override
	public void insert(VehicleBlackList vehicleBlackList)
			throws BusinessServiceException {
		try {
			vehicleBlackListDao.insert(vehicleBlackList);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}		
	}



	@Override
	public List<VehicleBlackList> getVehicleBlackListList(
			VehicleBlackList vehicleBlackList) throws BusinessServiceException {
		try {
			return vehicleBlackListDao.getVehicleBlackListList(vehicleBlackList);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}



	@Override
	public void delete(VehicleBlackList vehicleBlackList)
			throws BusinessServiceException {
		try {
			vehicleBlackListDao.delete(vehicleBlackList);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}		
	}



	@Override
	public VehicleBlackList getVehicleBlackListById(String id)
			throws BusinessServiceException {
		try {
			return vehicleBlackListDao.getVehicleBlackListById(id);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}



	@Override
	public void update(VehicleBlackList vehicleBlackList)
			throws BusinessServiceException {
		try {
			vehicleBlackListDao.update(vehicleBlackList);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}



	@Override
	public VehicleBlackList getVehicleBlackListById1(String id)
			throws BusinessServiceException {
		try {
			// This uses the DAO's separate ById1 query. If that query returns null, the next line
			// throws NullPointerException, which the DaoException handler does not catch.
			VehicleBlackList lbl = vehicleBlackListDao.getVehicleBlackListById1(id);
			// Passes the current claim ratio and the argument 2 to CharacterUtil.precisionSplit,
			// then writes the result back onto the same object. The caller therefore sees the
			// changed value, while getVehicleBlackListById returns the record as loaded.
			lbl.setClaimRatio(CharacterUtil.precisionSplit(lbl.getClaimRatio(),"2"));
			return lbl;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
