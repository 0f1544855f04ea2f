/*
 * Bridges callers to the Calib20 business object, wrapping DaoException as
 * BusinessServiceException. Delete saves, for each record, a CalibHistory of type "20" holding the
 * stored department code before deleting that record. getById adds the record's "R6" CalibRule.
 * The setters must supply all three business objects first.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib20BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib20Service;
import com.velratix.ruleengine.domain.Calib20;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib20ServiceImp implements ICalib20Service{

	private ICalib20BoService calib20Bo;
	private ICalibHistoryBoService calibHistoryBo;
	private ICalibRuleBoService calibRuleBo;
	
	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
		this.calibHistoryBo = calibHistoryBo;
	}
	
	public void setCalib20Bo(ICalib20BoService calib20Bo) {
		this.calib20Bo = calib20Bo;
	}

	public void insert(Calib20 calib20) throws BusinessServiceException {
		try {
			calib20Bo.insert( calib20 );
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public List getCalib20List(Calib20 calib20) throws BusinessServiceException {
		try {
			return calib20Bo.getCalib20List(calib20);
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public void delete( Calib20[] calib20 )
			throws BusinessServiceException {
		try {
			
			// Null arrays fail here and empty arrays do nothing. The first DaoException aborts the
			// remaining elements.
			int len = calib20.length;
			for( int i=0; i<len; i++ ) {
				CalibHistory calibHistory = new CalibHistory();
				// The auditor comes from the caller's updatedBy; the department code comes from
				// this reloaded stored record.
				Calib20 calibObject = calib20Bo.getById(calib20[i].getCalibId());
				
				//设置审计人
				calibHistory.setCreatedBy(calib20[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib20[i].getUpdatedBy());
				
				//设置标定主键
				calibHistory.setCalibID(calib20[i].getCalibId());
				
				//设置标定对象
				String departmentCode = calibObject.getDepartmentCode();
				
				// Copied only when non-null; otherwise the field is left unset on the history.
				if( departmentCode != null){
					calibHistory.setDepartmentCode(departmentCode);
				}
				//设置标定类型
				calibHistory.setCalibType("20");
				
				// The history insert comes first; if it throws, this record and every later one
				// are not deleted.
				calibHistoryBo.insert(calibHistory);
				calib20Bo.delete( calib20[i] );
			}

		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	@Override
	public Calib20 getById(String calibID) throws BusinessServiceException {	
		try {
			Calib20 calib20 = calib20Bo.getById(calibID);
			// Returns null without a rule query when no record matches the id.
			if(calib20==null){
				return null;
			}
			List list = calibRuleBo.getById(calibID);
			// Business types are trimmed before comparing with "R6", and the last match wins, so
			// "R6", "R7", "R6 " attach the third rule.
			for(int i=0;list!=null && i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				
				if(cr.getBusinessType().trim().equals("R6")){
					calib20.setCalibRule(cr);
				}
				
			}
			return calib20;
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}
}
