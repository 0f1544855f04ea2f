/*
 * Wraps the Calib16 business object so that each DaoException reaches callers as a
 * BusinessServiceException. Deleting writes one CalibHistory row per record, built from the stored
 * copy, before removing that record. Lookup by id attaches the matching CalibRule. All three
 * business objects must be injected through the setters before these calls.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib16BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib16Service;
import com.velratix.ruleengine.domain.Calib16;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib16ServiceImp implements ICalib16Service{

	private ICalib16BoService calib16Bo;
	private ICalibHistoryBoService calibHistoryBo;
	private ICalibRuleBoService calibRuleBo;
	
	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
		this.calibHistoryBo = calibHistoryBo;
	}
	
	public void setCalib16Bo(ICalib16BoService calib16Bo) {
		this.calib16Bo = calib16Bo;
	}

	public void insert(Calib16 calib16) throws BusinessServiceException {
		try {
			calib16Bo.insert( calib16 );
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public List getCalib16List(Calib16 calib16) throws BusinessServiceException {
		try {
			return calib16Bo.getCalib16List(calib16);
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public void delete( Calib16[] calib16 )
			throws BusinessServiceException {
		try {
			
			// A null array fails here and an empty one makes no calls. The first DaoException ends
			// the loop and is rethrown wrapped.
			int len = calib16.length;
			for( int i=0; i<len; i++ ) {
				CalibHistory calibHistory = new CalibHistory();
				// The audit user is taken from the passed element's updatedBy, but the descriptive
				// codes are read from this freshly loaded stored record.
				Calib16 calibObject = calib16Bo.getById(calib16[i].getCalibId());
				
				//设置审计人
				calibHistory.setCreatedBy(calib16[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib16[i].getUpdatedBy());
				
				//设置标定主键
				calibHistory.setCalibID(calib16[i].getCalibId());
				
				//设置标定对象
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String businessType = calibObject.getBusinessType();
				String applyType = calibObject.getApplyType();
				
				// A null code on the stored record leaves the history field unset instead of
				// copying null.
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
				calibHistory.setCalibType("16");
				
				// History is written before the delete, so a failing insert means this record and
				// any later ones are not deleted.
				calibHistoryBo.insert(calibHistory);
				calib16Bo.delete( calib16[i] );
			}

		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	@Override
	public Calib16 getById(String calibID) throws BusinessServiceException {	
		try {
			Calib16 calib16 = calib16Bo.getById(calibID);
			// An id with no stored record returns null without querying rules.
			if(calib16==null){
				return null;
			}
			List list = calibRuleBo.getById(calibID);
			// Scans every rule under this id and treats a null list as empty. Each rule whose
			// trimmed business type is "R5" is set in turn, so the last match wins: with types "
			// R5", "R4", "R5" the third rule is attached.
			for(int i=0;list!=null && i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				
				if(cr.getBusinessType().trim().equals("R5")){
					calib16.setCalibRule(cr);
				}
				
			}
			return calib16;
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}
}
