/*
 * Handles type-2 calibration records. Insert, list and id generation pass straight to calib2Bo.
 * Delete copies each record into the history store and then removes it. Lookup attaches up to
 * three rules from calibRuleBo, one per rule code. Every DaoException from persistence is passed
 * to a new BusinessServiceException, so callers handle a single checked type. Delete and lookup
 * reload the stored record by calibId, so calib2Bo, calibHistoryBo and calibRuleBo must all be
 * injected first.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib2BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib2Service;
import com.velratix.ruleengine.domain.Calib2;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 *  C2标定服务设计类
 */
public class Calib2ServiceImp implements ICalib2Service {
	
	private ICalibRuleBoService calibRuleBo;
	private ICalib2BoService calib2Bo;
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
	 * @param calib2Bo the calib2Bo to set
	 */
	public void setCalib2Bo(ICalib2BoService calib2Bo) {
		this.calib2Bo = calib2Bo;
	}
	
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib2Service#insert(com.velratix.ruleengine.domain.Calib2)
	 */
	public void insert(Calib2 calib2) throws BusinessServiceException {
		// Any DaoException from the store is given to a new BusinessServiceException, so callers
		// never see the persistence exception type.
		try {
			calib2Bo.insert(calib2);
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}		
	}

	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib2Service#getCalib2List(com.velratix.ruleengine.domain.Calib2)
	 */
	public List getCalib2List(Calib2 calib2) throws BusinessServiceException {
		try {
			return calib2Bo.getCalib2List(calib2);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib2Service#delete(com.velratix.ruleengine.domain.Calib2[])
	 */
	public void delete(Calib2[] calib2) throws BusinessServiceException {
		// One try spans the whole loop. If element i fails, elements before it are already
		// archived and deleted. Element i may be archived without being deleted, and nothing in
		// this method undoes that.
		try{
			int len = calib2.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// The stored copy supplies the descriptive fields, while the audit user and id
				// come from the passed element.
				Calib2 calibObject = calib2Bo.getById(calib2[i].getCalibId());
				calibHistory.setCreatedBy(calib2[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib2[i].getUpdatedBy());
				calibHistory.setCalibID(calib2[i].getCalibId());
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String businessType = calibObject.getBusinessType();
				String applyType = calibObject.getApplyType();
				String touchType = calibObject.getTouchType();
				// Each of the five fields is copied only when non-null, so a missing value leaves
				// that history field untouched.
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
				if(touchType!=null){
					calibHistory.setTouchType(touchType);
				}
				// "2" marks the history row as this calibration kind.
				calibHistory.setCalibType("2");
				//将当前不再使用的信息插入到历史标定表中
				calibHistoryBo.insert(calibHistory);
				//删除当前不再使用的标定信息
				calib2Bo.delete(calib2[i]);
			}	
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib2Service#getById(java.lang.String)
	 */
	public Calib2 getById(String calibId) throws BusinessServiceException {
		try{
			Calib2 calib2 = calib2Bo.getById(calibId);
			if(calib2==null){
				return null;
			}
			// Rules use the same calibId key as the record. A null list ends the loop at once.
			List list = calibRuleBo.getById(calibId);
			for(int i=0;list!=null&&i<list.size();i++){
				CalibRule cr = (CalibRule)list.get(i);
				// The trimmed businessType decides the slot: R1 goes to the forbidden rule, R2 to
				// the must rule and R3 to the limit rule. Other codes are ignored, and a later
				// rule with the same code replaces an earlier one.
				if(cr.getBusinessType().trim().equals("R1")){
					calib2.setForbiddenRule(cr);
				}else if(cr.getBusinessType().trim().equals("R2")){
					calib2.setMustRule(cr);
				}else if(cr.getBusinessType().trim().equals("R3")){
					calib2.setLimitRule(cr);
				}
			}
			return calib2;
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib2Service#selectCalibId()
	 */
	public String selectCalibId() throws BusinessServiceException {
		try{
			// The new id comes entirely from calib2Bo; this method only converts its DaoException.
			return calib2Bo.selectCalibId();
		} catch (DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
}
