/*
 * Wraps the Calib21 business object, turning each DaoException into a BusinessServiceException.
 * Before each record is deleted it is reloaded, and a CalibHistory of type "21" is saved with its
 * stored department and plan codes. getById returns the record with its "R7" CalibRule attached.
 * All three business objects must be injected through the setters first.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib21BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib21Service;
import com.velratix.ruleengine.domain.Calib21;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib21ServiceImp implements ICalib21Service{

	private ICalib21BoService calib21Bo;
	private ICalibHistoryBoService calibHistoryBo;
	private ICalibRuleBoService calibRuleBo;
	
	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
		this.calibHistoryBo = calibHistoryBo;
	}
	
	public void setCalib21Bo(ICalib21BoService calib21Bo) {
		this.calib21Bo = calib21Bo;
	}

	public void insert(Calib21 calib21) throws BusinessServiceException {
		try {
			calib21Bo.insert( calib21 );
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public List getCalib21List(Calib21 calib21) throws BusinessServiceException {
		try {
			return calib21Bo.getCalib21List(calib21);
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public void delete( Calib21[] calib21 )
			throws BusinessServiceException {
		try {
			
			// Expects a non-null array. Zero length means no calls, and a DaoException ends the
			// loop early.
			int len = calib21.length;
			for( int i=0; i<len; i++ ) {
				CalibHistory calibHistory = new CalibHistory();
				// The fresh stored copy supplies the department and plan code. The caller's
				// element supplies the id and the auditor used for both creator and updater.
				Calib21 calibObject = calib21Bo.getById(calib21[i].getCalibId());
				
				//设置审计人
				calibHistory.setCreatedBy(calib21[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib21[i].getUpdatedBy());

				//设置标定主键
				calibHistory.setCalibID(calib21[i].getCalibId());
				
				//设置标定对象
				String departmentCode = calibObject.getDepartmentCode();
				String planCode = calibObject.getPlanCode();
				
				// Each code is written to the history only when non-null.
				if( departmentCode != null){
					calibHistory.setDepartmentCode(departmentCode);
				}
				if( planCode != null){
					calibHistory.setPlanCode(planCode);
				}
				//设置标定类型
				calibHistory.setCalibType("21");
				
				// Inserting history first means a failed insert leaves this record, and all after
				// it, in place.
				calibHistoryBo.insert(calibHistory);
				calib21Bo.delete( calib21[i] );
			}

		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	@Override
	public Calib21 getById(String calibID) throws BusinessServiceException {	
		try {
			Calib21 calib21 = calib21Bo.getById(calibID);
			// An unknown id returns null, and no rules are fetched.
			if(calib21==null){
				return null;
			}
			List list = calibRuleBo.getById(calibID);
			// A null rule list is skipped. Among rules whose trimmed type equals "R7", the last in
			// list order is kept: "R7 ", "R5", "R7" keeps the third.
			for(int i=0;list!=null && i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				
				if(cr.getBusinessType().trim().equals("R7")){
					calib21.setCalibRule(cr);
				}
				
			}
			return calib21;
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}
}
