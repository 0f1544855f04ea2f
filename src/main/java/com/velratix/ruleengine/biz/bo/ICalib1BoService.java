/*
 * Declares CRUD operations on Calib1 records. Unlike the other numbered calibration services, it
 * names its methods query and searchById, and it adds update.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib1BoService {

	List query(Calib1 calib1) throws BusinessServiceException;

	void insert(Calib1 calib1) throws BusinessServiceException;

	void update(Calib1 calib1) throws BusinessServiceException;

	void delete(Calib1 calib1) throws BusinessServiceException;

	Calib1 searchById(String param) throws BusinessServiceException;

}
