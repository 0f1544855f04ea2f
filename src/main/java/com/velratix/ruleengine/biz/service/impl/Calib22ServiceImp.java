/*
 * Handles type-22 calibration records. Inserts and list queries pass straight to calib22Bo. Delete
 * copies each record into the history store before removing it. Lookup attaches one rule from
 * calibRuleBo, chosen by the record's bizType. Delete and lookup both reload the stored record
 * through calib22Bo.getById, so all three Bo fields must be set through their setters before
 * either method runs.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib22Bo;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib22Service;
import com.velratix.ruleengine.domain.Calib22;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 *   T1和T2规则标定服务设计类
 */
public class Calib22ServiceImp implements ICalib22Service {
	
	/**
	 * Holds the live calibration records; every method here reads or writes through it.
	 */
	private ICalib22Bo calib22Bo;
	private ICalibHistoryBoService calibHistoryBo;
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
	 * @param calib22Bo the calib22Bo to set
	 */
	public void setCalib22Bo(ICalib22Bo calib22Bo) {
		this.calib22Bo = calib22Bo;
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib22Service#insert(com.velratix.ruleengine.domain.Calib22)
	 */
	public void insert(Calib22 calib22) throws BusinessServiceException {
		calib22Bo.insert(calib22);
	}

	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib22Service#getCalib22List(com.velratix.ruleengine.domain.Calib22)
	 */
	public List getCalib22List(Calib22 calib22) throws BusinessServiceException {
		return calib22Bo.getCalib22List(calib22);
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib22Service#delete(com.velratix.ruleengine.domain.Calib22[])
	 */
	public void delete(Calib22[] calib22) throws BusinessServiceException {
		// Elements are processed in array order. The stored record is reloaded only to read its
		// bizType, while the audit user and calibId come from the passed element. The history row
		// is written before the live row is deleted.
		int len = calib22.length;
		for (int i = 0; i < len; i++) {
			CalibHistory calibHistory = new CalibHistory();
			Calib22 calibObject = calib22Bo.getById(calib22[i]);
			calibHistory.setCreatedBy(calib22[i].getUpdatedBy());
			calibHistory.setUpdatedBy(calib22[i].getUpdatedBy());
			calibHistory.setCalibID(calib22[i].getCalibId());
			String bizType = calibObject.getBizType();
			
			// A null bizType is not copied, so the history field stays unset.
			if(bizType!=null){
				calibHistory.setBizType(bizType);
			}
			// The literal "22" tags the history row with this calibration kind; the other services
			// write "2" to "6".
			calibHistory.setCalibType("22");
			//将当前不再使用的信息插入到历史标定表中
			calibHistoryBo.insert(calibHistory);
			//删除当前不再使用的标定信息
			calib22Bo.delete(calib22[i]);
		}		
	}
	/* （非 Javadoc）
	 * @see com.velratix.ruleengine.biz.service.ICalib22Service#getById(com.velratix.ruleengine.domain.Calib22)
	 */
	public Calib22 getById(Calib22 calib) throws BusinessServiceException {
		// Keeps its initial value unless the stored bizType is "1", which gives T1, or "0", which
		// gives T2.
		String businessType = "";
		Calib22 calib22 = calib22Bo.getById(calib);
		if(calib22==null){
			return null;
		}
		if(calib22.getBizType()!=null && !calib22.getBizType().equals("") && calib22.getBizType().equals("1")){
			businessType = "T1";
		}else if(calib22.getBizType()!=null && !calib22.getBizType().equals("") && calib22.getBizType().equals("0")){
			businessType = "T2";
		}
		// Rules are fetched by the calibId of the argument, not of the reloaded record.
		List list = calibRuleBo.getById(calib.getCalibId());
		// The guard treats a null list as empty. Each match overwrites the previous one, so when
		// several rules share the chosen type, the last in list order is kept.
		for(int i=0;list!=null&&i<list.size();i++){
			CalibRule cr = (CalibRule)list.get(i);
			// Trimming lets a padded value such as "T1 " still match T1.
			if(cr.getBusinessType().trim().equals(businessType)){
				calib22.setCalibRule(cr);
			}
		}
		return calib22;
	}
}
