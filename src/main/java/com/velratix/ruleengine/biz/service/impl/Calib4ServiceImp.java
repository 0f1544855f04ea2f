/*
 * Handles type-4 calibration records. Insert and list pass straight to calib4Bo. Delete copies
 * each record into the history store and then removes it. Lookup reattaches the forbidden, must
 * and limit rules from calibRuleBo. DaoExceptions are passed to a new BusinessServiceException
 * throughout. Delete and lookup reload the stored record through calib4Bo.getById, so the three Bo
 * fields must be set before these calls.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib4BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib4Service;
import com.velratix.ruleengine.domain.Calib4;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 *  C4标定服务设计类
 */
public class Calib4ServiceImp implements ICalib4Service {
	
	/**
	 * Source of the R1, R2 and R3 rules that getById attaches.
	 */
	private ICalibRuleBoService calibRuleBo;
	private ICalib4BoService calib4Bo;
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
	 * @param calib4Bo the calib4Bo to set
	 */
	public void setCalib4Bo(ICalib4BoService calib4Bo) {
		this.calib4Bo = calib4Bo;
	}
	
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib4Service#insert(com.velratix.ruleengine.domain.Calib4)
	 */
	public void insert(Calib4 calib4) throws BusinessServiceException {
		try {
			calib4Bo.insert(calib4);
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}		
	}

	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib4Service#getCalib4List(com.velratix.ruleengine.domain.Calib4)
	 */
	public List getCalib4List(Calib4 calib4) throws BusinessServiceException {
		try {
			return calib4Bo.getCalib4List(calib4);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib4Service#delete(com.velratix.ruleengine.domain.Calib4[])
	 */
	public void delete(Calib4[] calib4) throws BusinessServiceException {
		// The whole loop sits in one try. A DaoException on one element ends the batch, and
		// earlier elements stay archived and deleted.
		try{
			int len = calib4.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// Field values come from the stored record, while the audit user and id come from
				// the passed element.
				Calib4 calibObject = calib4Bo.getById(calib4[i].getCalibId());
				calibHistory.setCreatedBy(calib4[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib4[i].getUpdatedBy());
				calibHistory.setCalibID(calib4[i].getCalibId());
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String businessType = calibObject.getBusinessType();
				String applyType = calibObject.getApplyType();
				// Department, channel source, business type and apply type are each copied only
				// when non-null.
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
				// "4" identifies this calibration kind in the shared history store.
				calibHistory.setCalibType("4");
				//将当前不再使用的信息插入到历史标定表中
				calibHistoryBo.insert(calibHistory);
				//删除当前不再使用的标定信息
				calib4Bo.delete(calib4[i]);
			}			
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib4Service#getById(java.lang.String)
	 */
	public Calib4 getById(String calibID) throws BusinessServiceException {
		try{
			Calib4 calib4 = calib4Bo.getById(calibID);
			if(calib4==null){
				return null;
			}
			// Rules are keyed by the same calibID as the record; a null list means no rules are
			// attached.
			List list = calibRuleBo.getById(calibID);
			for(int i=0;list!=null&&i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				// For example, a rule with code "R3 " is trimmed to "R3" and set as the limit
				// rule. Codes other than R1 to R3 are ignored, and repeats overwrite earlier ones.
				if(cr.getBusinessType().trim().equals("R1")){
					calib4.setForbiddenRule(cr);
				}else if(cr.getBusinessType().trim().equals("R2")){
					calib4.setMustRule(cr);
				}else if(cr.getBusinessType().trim().equals("R3")){
					calib4.setLimitRule(cr);
				}
			}
			return calib4;
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
}
