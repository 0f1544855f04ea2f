/*
 * Service over the Calib19 business object that rethrows DaoException as BusinessServiceException.
 * Delete reloads each record, saves a CalibHistory of type "19" carrying only the stored
 * department code, and then deletes the record. getById attaches the record's "R4" CalibRule.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib19BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib19Service;
import com.velratix.ruleengine.domain.Calib19;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib19ServiceImp implements ICalib19Service{

	private ICalib19BoService calib19Bo;
	private ICalibHistoryBoService calibHistoryBo;
	private ICalibRuleBoService calibRuleBo;
	
	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
		this.calibHistoryBo = calibHistoryBo;
	}
	
	public void setCalib19Bo(ICalib19BoService calib19Bo) {
		this.calib19Bo = calib19Bo;
	}

	public void insert(Calib19 calib19) throws BusinessServiceException {
		try {
			calib19Bo.insert( calib19 );
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public List getCalib19List(Calib19 calib19) throws BusinessServiceException {
		try {
			return calib19Bo.getCalib19List(calib19);
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public void delete( Calib19[] calib19 )
			throws BusinessServiceException {
		try {
			
			// An empty array makes no calls and a null one fails at length. The loop stops at the
			// first DaoException.
			int len = calib19.length;
			for( int i=0; i<len; i++ ) {
				CalibHistory calibHistory = new CalibHistory();
				
				// Only the department code is read from this stored copy; the id and auditor come
				// from the caller's element.
				Calib19 calibObject = calib19Bo.getById(calib19[i].getCalibId());
				
				//设置审计人
				calibHistory.setCreatedBy(calib19[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib19[i].getUpdatedBy());
				
				//设置标定主键
				calibHistory.setCalibID(calib19[i].getCalibId());
				
				//设置标定对象
				String departmentCode = calibObject.getDepartmentCode();
				
				if( departmentCode != null){
					calibHistory.setDepartmentCode(departmentCode);
				}
				
				//设置标定类型
				calibHistory.setCalibType("19");
				
				// Written before the delete so that a history entry exists for each record
				// removed. A failed insert leaves this record and later ones in place.
				calibHistoryBo.insert(calibHistory);
				calib19Bo.delete( calib19[i] );
			}

		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	@Override
	public Calib19 getById(String calibID) throws BusinessServiceException {	
		try {
			Calib19 calib19 = calib19Bo.getById(calibID);
			// A missing record yields null, and the rule store is not queried.
			if(calib19==null){
				return null;
			}
			List list = calibRuleBo.getById(calibID);
			// Matches on "R4" rather than "R5". After trimming, each match replaces the previous
			// one, so rules typed "R4", "R6", " R4" attach the third.
			for(int i=0;list!=null && i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				
				if(cr.getBusinessType().trim().equals("R4")){
					calib19.setCalibRule(cr);
				}
				
			}
			return calib19;
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}
}
