/*
 * Handles type-3 calibration records. Insert and list pass straight to calib3Bo. Delete copies
 * each record into the history store before removing it. Lookup attaches forbidden, must and limit
 * rules from calibRuleBo. Every DaoException is passed to a new BusinessServiceException. Delete
 * and lookup both reload the stored record by calibId, so all three Bo fields must be injected
 * before use.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib3BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib3Service;
import com.velratix.ruleengine.domain.Calib3;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 *  C3标定服务设计类
 */
public class Calib3ServiceImp implements ICalib3Service {
	
	/**
	 * Supplies the rules attached by getById, keyed by calibId.
	 */
	private ICalibRuleBoService calibRuleBo;
	private ICalib3BoService calib3Bo;
	private ICalibHistoryBoService calibHistoryBo;
	/**
	 * @param calibRuleBo the calibRuleBo to set
	 */
	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	/**
	 * @param calibHistoryBo the calibHistoryBo to set
	 */
	public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
		this.calibHistoryBo = calibHistoryBo;
	}

	/**
	 * @param calib3Bo the calib3Bo to set
	 */
	public void setCalib3Bo(ICalib3BoService calib3Bo) {
		this.calib3Bo = calib3Bo;
	}
	
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib3Service#insert(com.velratix.ruleengine.domain.Calib3)
	 */
	public void insert(Calib3 calib3) throws BusinessServiceException {
		try {
			calib3Bo.insert(calib3);
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}		
	}

	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib3Service#getCalib3List(com.velratix.ruleengine.domain.Calib3)
	 */
	public List getCalib3List(Calib3 calib3) throws BusinessServiceException {
		try {
			return calib3Bo.getCalib3List(calib3);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib3Service#delete(com.velratix.ruleengine.domain.Calib3[])
	 */
	public void delete(Calib3[] calib3) throws BusinessServiceException {
		// The try wraps the whole batch. A failure on one element stops the loop, and nothing here
		// restores the elements already archived and deleted.
		try{
			int len = calib3.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// The record is reloaded so the history row receives the stored field values. The
				// user and id still come from the caller's element.
				Calib3 calibObject = calib3Bo.getById(calib3[i].getCalibId());
				calibHistory.setCreatedBy(calib3[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib3[i].getUpdatedBy());
				calibHistory.setCalibID(calib3[i].getCalibId());
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String businessType = calibObject.getBusinessType();
				String applyType = calibObject.getApplyType();
				// Four fields are copied, each only when non-null; this kind has no touch type to
				// archive.
				if(departmentCode!=null){
					calibHistory.setDepartmentCode(departmentCode);
				}
				if(channelSourceCode!=null){
					calibHistory.setChannelSourceCode(channelSourceCode);
				}
				if(businessType!=null){
					calibHistory.setBusinessType(businessType);
				}
				if(applyType!=null){
					calibHistory.setApplyType(applyType);
				}
				// "3" tags the history row as this calibration kind.
				calibHistory.setCalibType("3");
				//将当前不再使用的信息插入到历史标定表中
				calibHistoryBo.insert(calibHistory);
				//删除当前不再使用的标定信息
				calib3Bo.delete(calib3[i]);
			}			
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib3Service#getById(java.lang.String)
	 */
	public Calib3 getById(String calibID) throws BusinessServiceException {
		try{
			Calib3 calib3 = calib3Bo.getById(calibID);
			if(calib3==null){
				return null;
			}
			// A null rule list is allowed; the loop guard stops before any element is read.
			List list = calibRuleBo.getById(calibID);
			for(int i=0;list!=null&&i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				// Routing uses the trimmed code: for example, " R2" becomes "R2" and sets the must
				// rule. Unknown codes are ignored, and the last rule for a code wins.
				if(cr.getBusinessType().trim().equals("R1")){
					calib3.setForbiddenRule(cr);
				}else if(cr.getBusinessType().trim().equals("R2")){
					calib3.setMustRule(cr);
				}else if(cr.getBusinessType().trim().equals("R3")){
					calib3.setLimitRule(cr);
				}
			}
			return calib3;
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
}
