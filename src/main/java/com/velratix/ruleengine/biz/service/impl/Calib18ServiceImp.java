/*
 * Forwards Calib18 insert, list and lookup calls to its business object and wraps DaoException as
 * BusinessServiceException. Delete keeps an audit trail: each record is reloaded, a CalibHistory
 * with type "18" and the stored department, channel source and apply type is inserted, and then
 * the record is deleted. getById returns the record with its "R5" CalibRule attached.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib18BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib18Service;
import com.velratix.ruleengine.domain.Calib18;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib18ServiceImp implements ICalib18Service{

	private ICalib18BoService calib18Bo;
	private ICalibHistoryBoService calibHistoryBo;
	private ICalibRuleBoService calibRuleBo;
	
	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
		this.calibHistoryBo = calibHistoryBo;
	}
	
	public void setCalib18Bo(ICalib18BoService calib18Bo) {
		this.calib18Bo = calib18Bo;
	}

	public void insert(Calib18 calib18) throws BusinessServiceException {
		try {
			calib18Bo.insert( calib18 );
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public List getCalib18List(Calib18 calib18) throws BusinessServiceException {
		try {
			return calib18Bo.getCalib18List(calib18);
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public void delete( Calib18[] calib18 )
			throws BusinessServiceException {
		try {
			
			// Requires a non-null array. An empty one does nothing, and a DaoException from any
			// element stops the rest.
			int len = calib18.length;
			for( int i=0; i<len; i++ ) {
				CalibHistory calibHistory = new CalibHistory();
				
				// The stored copy supplies the codes. The caller's element supplies only the id
				// and the auditor, who is recorded as both creator and updater.
				Calib18 calibObject = calib18Bo.getById(calib18[i].getCalibId());
				
				//设置审计人
				calibHistory.setCreatedBy(calib18[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib18[i].getUpdatedBy());
				
				//设置标定主键
				calibHistory.setCalibID(calib18[i].getCalibId());
				
				//设置标定对象
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String applyType = calibObject.getApplyType();
				
				// No business type is copied here; each of the three codes is copied only when
				// non-null.
				if( departmentCode != null){
					calibHistory.setDepartmentCode(departmentCode);
				}
				if( channelSourceCode != null){
					calibHistory.setChannelSourceCode(channelSourceCode);
				}
				if( applyType != null){
					calibHistory.setApplyType(applyType);
				}
				//设置标定类型
				calibHistory.setCalibType("18");
				
				// Because the history insert comes before the delete, an insert failure keeps this
				// record and the ones after it.
				calibHistoryBo.insert(calibHistory);
				calib18Bo.delete( calib18[i] );
			}

		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	@Override
	public Calib18 getById(String calibID) throws BusinessServiceException {	
		try {
			Calib18 calib18 = calib18Bo.getById(calibID);
			if(calib18==null){
				return null;
			}
			List list = calibRuleBo.getById(calibID);
			// A null rule list counts as empty. Of the rules whose trimmed business type is "R5",
			// the last one in list order is attached: from "R5", "R5 " it is the second.
			for(int i=0;list!=null && i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				
				if(cr.getBusinessType().trim().equals("R5")){
					calib18.setCalibRule(cr);
				}
				
			}
			return calib18;
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}
}
