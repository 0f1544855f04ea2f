/*
 * Service for calibration records that mostly passes calls straight to the calib business object,
 * with logic of its own in two places. Deletion writes a history row for each calib from its
 * stored state, then removes the calib and its calibration rules. Lookup by id gathers the calib's
 * rules and places each on a field chosen by its business-type code. Three business-object
 * services are injected by setter and shared by these methods.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalibBoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalibService;
import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.List;

public class CalibServiceImp implements ICalibService {
	private ICalibRuleBoService calibRuleBo;
	private ICalibBoService calibBo;
	private ICalibHistoryBoService calibHistoryBo;

	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
		this.calibHistoryBo = calibHistoryBo;
	}

	public void setCalibBo(ICalibBoService calibBo) {
		this.calibBo = calibBo;
	}


	@Override
	public void insert(Calib calib) throws BusinessServiceException {
		// There is no try block here, so any exception from the business object passes to the
		// caller unchanged.
		calibBo.insert(calib);

	}
	
	@Override
	public void insertBatch(List calibs) throws BusinessServiceException{
	    calibBo.insertBatch(calibs);
	}
	

	@Override
	public void newSaleInsertBatch(List list) throws BusinessServiceException{
		calibBo.newSaleInsertBatch(list);
	}

	@Override
	public List getCalibList(Calib calib) throws BusinessServiceException {
		return calibBo.getCalibList(calib);
	}
	
	@Override
	public List getNewSaleCalibList(Calib calib) throws BusinessServiceException {
		return calibBo.getNewSaleCalibList(calib);
	}

	@Override
	public void delete(Calib[] calib) throws BusinessServiceException {
		int len = calib.length;
		for (int i = 0; i < len; i++) {
			CalibHistory calibHistory = new CalibHistory();
			// The stored calib is read before anything is removed, because the history row copies
			// its department, channel, business, apply, touch, biz and rule type codes; the passed
			// element supplies only the id, the user in updatedBy, the calibType and the planCode.
			Calib calibObject=calibBo.getById(calib[i]);
			calibHistory.setCreatedBy(calib[i].getUpdatedBy());
			calibHistory.setUpdatedBy(calib[i].getUpdatedBy());
			calibHistory.setCalibID(calib[i].getCalibId());
			
			String departmentCode=calibObject.getDepartmentCode();
			String channelSourceCode=calibObject.getChannelSourceCode();
			String businessType=calibObject.getBusinessType();
			String applyType=calibObject.getApplyType();
			String touchType=calibObject.getTouchType();
			String bizType=calibObject.getBizType();
			String ruleType=calibObject.getRuleType();
			String calibType=calib[i].getCalibType();
			
			
			// Each code is copied only when CommonFunctions.isEmpty says it is non-empty, leaving
			// the history field unset otherwise; planCode below is copied without that check.
			if (!CommonFunctions.isEmpty(departmentCode)) {
				calibHistory.setDepartmentCode(departmentCode);
			}
			if (!CommonFunctions.isEmpty(channelSourceCode)) {
				calibHistory.setChannelSourceCode(channelSourceCode);
			}
			if (!CommonFunctions.isEmpty(businessType)) {
				calibHistory.setBusinessType(businessType);
			}
			if (!CommonFunctions.isEmpty(applyType)) {
				calibHistory.setApplyType(applyType);
			}
			if (!CommonFunctions.isEmpty(touchType)) {
				calibHistory.setTouchType(touchType);
			}
			if (!CommonFunctions.isEmpty(bizType)) {
				calibHistory.setBizType(bizType);
			}
			if (!CommonFunctions.isEmpty(ruleType)) {
				calibHistory.setRuleType(ruleType);
			}
			if(!CommonFunctions.isEmpty(calibType)){
				calibHistory.setCalibType(calibType);
			}
			calibHistory.setPlanCode(calib[i].getPlanCode());
			// For each element the order is history insert, calib delete, then rule delete, so the
			// history is written while the calib still exists.
			calibHistoryBo.insert(calibHistory);

			calibBo.delete(calib[i]);

			CalibRule calibRule = new CalibRule();
			// Rules are matched by the stored calib's id, and the deleting user is passed in
			// createdBy.
			calibRule.setCalibId(calibObject.getCalibId());
			calibRule.setCreatedBy(calib[i].getUpdatedBy());
			calibRuleBo.delete(calibRule);
		}
	}

	@Override
	public Calib getById(Calib c) throws BusinessServiceException {
		Calib calib = calibBo.getById(c);
		if (calib == null)
			return null;
		List list = calibRuleBo.getById(calib.getCalibId());
		// assign each rule to its slot on the calib according to its business type
		for (int i = 0; list != null && i < list.size(); i++) {
			CalibRule cr = (CalibRule) list.get(i);
			// Codes are compared after trimming, so "R1 " matches R1. K and W codes with the same
			// digit share a slot (K2 and W2 both set the deliver rule), and any unlisted code
			// falls to calibRule. When several rules map to one slot, the later one in the list
			// overwrites the earlier.
			if(cr.getBusinessType().trim().equals("R0")){
				calib.setCustomerForbiddenRule(cr);
			}else if (cr.getBusinessType().trim().equals("R1")) {
				calib.setForbiddenRule(cr);
			} else if (cr.getBusinessType().trim().equals("R2")) {
				calib.setMustRule(cr);
			} else if (cr.getBusinessType().trim().equals("R3")) {
				calib.setLimitRule(cr);
			}else if(cr.getBusinessType().trim().equals("K1")||cr.getBusinessType().trim().equals("W1")){
				calib.setSubjectRule(cr);
			}else if(cr.getBusinessType().trim().equals("K2")||cr.getBusinessType().trim().equals("W2")){
				calib.setDeliverRule(cr);	
			}else if(cr.getBusinessType().trim().equals("K3")||cr.getBusinessType().trim().equals("W3")){
				calib.setPriorityRule(cr);
			}else if(cr.getBusinessType().trim().equals("K4")||cr.getBusinessType().trim().equals("W4")){
				calib.setFollowUpRule(cr);
			}else if(cr.getBusinessType().trim().equals("C1")){
				calib.setClaimRule(cr);
			}else if(cr.getBusinessType().trim().equals("C2")){
				calib.setSurveyRule(cr);
			}else if(cr.getBusinessType().trim().equals("C3")){
				calib.setSettleRule(cr);
			}else {
				calib.setCalibRule(cr);
			}
		}
		return calib;
	}

	@Override
	public List batchDownload(CalibRule[] calibRules)throws BusinessServiceException {
	
		return calibBo.batchDownload(calibRules);
	}


}
