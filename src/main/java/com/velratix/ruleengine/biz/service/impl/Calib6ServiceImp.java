/*
 * Handles type-6 calibration records. Insert and list pass straight to calib6Bo. Delete copies
 * each record into the history store before removing it. Lookup attaches a single rule, coded D1,
 * from calibRuleBo. DaoExceptions are passed to a new BusinessServiceException throughout. Delete
 * and lookup reload the stored record by calibId, so all three Bo fields must be injected before
 * these calls.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib6BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib6Service;
import com.velratix.ruleengine.domain.Calib6;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 *   C6标定服务设计类
 */
public class Calib6ServiceImp implements ICalib6Service {
	
	private ICalib6BoService calib6Bo;
	private ICalibHistoryBoService calibHistoryBo;
	/**
	 * Supplies the rule list that getById searches for the D1 rule.
	 */
	private ICalibRuleBoService calibRuleBo;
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
	 * @param calib6Bo the calib6Bo to set
	 */
	public void setCalib6Bo(ICalib6BoService calib6Bo) {
		this.calib6Bo = calib6Bo;
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib6Service#insert(com.velratix.ruleengine.domain.Calib6)
	 */
	public void insert(Calib6 calib6) throws BusinessServiceException {
		try {
			calib6Bo.insert(calib6);
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}		
	}

	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib6Service#getCalib6List(com.velratix.ruleengine.domain.Calib6)
	 */
	public List getCalib6List(Calib6 calib6) throws BusinessServiceException {
		try {
			return calib6Bo.getCalib6List(calib6);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib6Service#delete(com.velratix.ruleengine.domain.Calib6[])
	 */
	public void delete(Calib6[] calib6) throws BusinessServiceException {
		// The try encloses the whole loop. A DaoException on one element stops the batch, and
		// earlier elements stay archived and deleted.
		try{
			int len = calib6.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// The stored record provides the descriptive fields. The audit user and id come
				// from the passed element.
				Calib6 calibObject = calib6Bo.getById(calib6[i].getCalibId());
				calibHistory.setCreatedBy(calib6[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib6[i].getUpdatedBy());
				calibHistory.setCalibID(calib6[i].getCalibId());
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String businessType = calibObject.getBusinessType();
				String applyType = calibObject.getApplyType();
				// Four fields are copied, each only when non-null, so missing values leave the
				// history fields unset.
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
				// "6" marks the history row as this calibration kind.
				calibHistory.setCalibType("6");
				//将当前不再使用的信息插入到历史标定表中
				calibHistoryBo.insert(calibHistory);
				//删除当前不再使用的标定信息
				calib6Bo.delete(calib6[i]);
			}			
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib6Service#getById(java.lang.String)
	 */
	public Calib6 getById(String calibID) throws BusinessServiceException {
		try{
			Calib6 calib6 = calib6Bo.getById(calibID);
			if(calib6==null){
				return null;
			}
			// A null rule list is allowed; the loop guard stops immediately and no rule is
			// attached.
			List list = calibRuleBo.getById(calibID);
			for(int i=0;list!=null&&i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				// Only a trimmed code of D1 is kept, so "D1 " matches. When several D1 rules
				// exist, the last one in list order is attached.
				if(cr.getBusinessType().trim().equals("D1")){
					calib6.setCalibRule(cr);
				}
			}
			return calib6;
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
}
