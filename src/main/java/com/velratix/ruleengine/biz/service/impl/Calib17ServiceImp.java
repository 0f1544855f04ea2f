/*
 * Exposes the Calib17 business object to callers, rethrowing each DaoException as a
 * BusinessServiceException. Delete records a CalibHistory entry tagged "17" for each record before
 * removing it. getById pulls the record's "R5" CalibRule from the rule store. The Calib17, history
 * and rule objects must all be set before these methods run.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib17BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib17Service;
import com.velratix.ruleengine.domain.Calib17;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib17ServiceImp implements ICalib17Service{

	private ICalib17BoService calib17Bo;
	private ICalibHistoryBoService calibHistoryBo;
	private ICalibRuleBoService calibRuleBo;
	
	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
		this.calibHistoryBo = calibHistoryBo;
	}
	
	public void setCalib17Bo(ICalib17BoService calib17Bo) {
		this.calib17Bo = calib17Bo;
	}

	public void insert(Calib17 calib17) throws BusinessServiceException {
		try {
			calib17Bo.insert( calib17 );
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public List getCalib17List(Calib17 calib17) throws BusinessServiceException {
		try {
			return calib17Bo.getCalib17List(calib17);
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public void delete( Calib17[] calib17 )
			throws BusinessServiceException {
		try {
			
			// The array must be non-null. Zero elements means nothing is read, written or deleted,
			// and processing halts at the first DaoException.
			int len = calib17.length;
			for( int i=0; i<len; i++ ) {
				CalibHistory calibHistory = new CalibHistory();
				// The record is reloaded by id so the history copies the stored codes; only the
				// auditor comes from the caller's element.
				Calib17 calibObject = calib17Bo.getById(calib17[i].getCalibId());
				
				//设置审计人
				calibHistory.setCreatedBy(calib17[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib17[i].getUpdatedBy());
				
				//设置标定主键
				calibHistory.setCalibID(calib17[i].getCalibId());
				
				//设置标定对象
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String businessType = calibObject.getBusinessType();
				String applyType = calibObject.getApplyType();
				
				// Each code is copied only when the stored value is non-null; otherwise the
				// history field keeps whatever CalibHistory starts with.
				if( departmentCode != null){
					calibHistory.setDepartmentCode(departmentCode);
				}
				if( channelSourceCode != null){
					calibHistory.setChannelSourceCode(channelSourceCode);
				}
				if( businessType != null){
					calibHistory.setBusinessType(businessType);
				}
				if( applyType != null){
					calibHistory.setApplyType(applyType);
				}
				//设置标定类型
				calibHistory.setCalibType("17");
				
				// Order matters: the history row goes in first, and if its insert throws, this
				// record stays in place along with all later ones.
				calibHistoryBo.insert(calibHistory);
				calib17Bo.delete( calib17[i] );
			}

		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	@Override
	public Calib17 getById(String calibID) throws BusinessServiceException {	
		try {
			Calib17 calib17 = calib17Bo.getById(calibID);
			// Returns null for an id with no stored record and skips the rule query.
			if(calib17==null){
				return null;
			}
			List list = calibRuleBo.getById(calibID);
			// Later matches overwrite earlier ones, and comparison is on the trimmed value: with
			// rules typed "R4", "R5 " and "R5", the last is kept.
			for(int i=0;list!=null && i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				
				if(cr.getBusinessType().trim().equals("R5")){
					calib17.setCalibRule(cr);
				}
				
			}
			return calib17;
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}
}
