/*
 * Handles type-5 calibration records. Insert and list delegate to calib5Bo. Delete writes a
 * history row for each record before removing it. Lookup attaches forbidden, must and limit rules
 * from calibRuleBo. Each DaoException is passed to a new BusinessServiceException. Delete and
 * lookup reload the stored record by calibId, so calib5Bo, calibHistoryBo and calibRuleBo must all
 * be injected first.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib5BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib5Service;
import com.velratix.ruleengine.domain.Calib5;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 *  C5标定服务设计类
 */
public class Calib5ServiceImp implements ICalib5Service {
	
	/**
	 * Provides the rule list that getById sorts into the three rule slots.
	 */
	private ICalibRuleBoService calibRuleBo;
	private ICalib5BoService calib5Bo;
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
	 * @param calib5Bo the calib5Bo to set
	 */
	public void setCalib5Bo(ICalib5BoService calib5Bo) {
		this.calib5Bo = calib5Bo;
	}
	
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib5Service#insert(com.velratix.ruleengine.domain.Calib5)
	 */
	public void insert(Calib5 calib5) throws BusinessServiceException {
		try {
			calib5Bo.insert(calib5);
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}		
	}

	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib5Service#getCalib5List(com.velratix.ruleengine.domain.Calib5)
	 */
	public List getCalib5List(Calib5 calib5) throws BusinessServiceException {
		try {
			return calib5Bo.getCalib5List(calib5);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib5Service#delete(com.velratix.ruleengine.domain.Calib5[])
	 */
	public void delete(Calib5[] calib5) throws BusinessServiceException {
		// One try covers every element. A DaoException stops the loop and leaves the earlier
		// elements archived and deleted.
		try{
			int len = calib5.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// Descriptive fields are read from the stored copy, while the audit user and id
				// are taken from the passed element.
				Calib5 calibObject = calib5Bo.getById(calib5[i].getCalibId());
				calibHistory.setCreatedBy(calib5[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib5[i].getUpdatedBy());
				calibHistory.setCalibID(calib5[i].getCalibId());
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String applyType = calibObject.getApplyType();
				// Only three fields are archived here, each only when non-null; business type is
				// not read for this kind.
				if(departmentCode!=null){
					calibHistory.setDepartmentCode(departmentCode);
				}
				if(channelSourceCode!=null){
					calibHistory.setChannelSourceCode(channelSourceCode);
				}
				if(applyType!=null){
					calibHistory.setApplyType(applyType);
				}
				// "5" tags the history row with this calibration kind.
				calibHistory.setCalibType("5");
				//将当前不再使用的信息插入到历史标定表中
				calibHistoryBo.insert(calibHistory);
				//删除当前不再使用的标定信息
				calib5Bo.delete(calib5[i]);
			}			
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib5Service#getById(java.lang.String)
	 */
	public Calib5 getById(String calibID) throws BusinessServiceException {
		try{
			Calib5 calib5 = calib5Bo.getById(calibID);
			if(calib5==null){
				return null;
			}
			// Rules share the calibID key. A null list is skipped by the loop guard.
			List list = calibRuleBo.getById(calibID);
			for(int i=0;list!=null&&i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				// The trimmed code selects the slot: R1 forbidden, R2 must, R3 limit. Other codes
				// are ignored, and a later duplicate replaces an earlier one.
				if(cr.getBusinessType().trim().equals("R1")){
					calib5.setForbiddenRule(cr);
				}else if(cr.getBusinessType().trim().equals("R2")){
					calib5.setMustRule(cr);
				}else if(cr.getBusinessType().trim().equals("R3")){
					calib5.setLimitRule(cr);
				}
			}
			return calib5;
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
}
