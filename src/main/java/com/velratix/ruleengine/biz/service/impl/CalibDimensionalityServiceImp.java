/*
 * Thin service over a calibration-dimensionality business object, where each of the list, id
 * lookup, update and insert calls makes exactly one call to it and returns its result. No
 * try/catch wraps these calls, so whatever the business object throws reaches the caller
 * unchanged.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalibDimensionalityBo;
import com.velratix.ruleengine.biz.service.ICalibDimensionalityService;
import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class CalibDimensionalityServiceImp implements ICalibDimensionalityService {

	/**
	 * Set through the setter before use, because every method dereferences it.
	 */
	private ICalibDimensionalityBo calibDimensionalityBo;

	public void setCalibDimensionalityBo(
			ICalibDimensionalityBo calibDimensionalityBo) {
		this.calibDimensionalityBo = calibDimensionalityBo;
	}


	@Override
	public List getCalibDimensionalityList(CalibDimensionality cd) throws BusinessServiceException {
		
		return calibDimensionalityBo.getCalibDimensionalityList(cd);
	}


	@Override
	public CalibDimensionality getCalibDimensionalityById(String id) throws BusinessServiceException {
	
		return calibDimensionalityBo.getCalibDimensionalityById(id);
	}


	@Override
	public void update(CalibDimensionality cd) throws BusinessServiceException {
		calibDimensionalityBo.update(cd);
		
	}


	@Override
	public void insert(CalibDimensionality cd) throws BusinessServiceException {
		calibDimensionalityBo.insert(cd);
		
	}

}
