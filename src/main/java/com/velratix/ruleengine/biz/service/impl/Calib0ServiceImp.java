/*
 * Service for calibration-rule configurations (Calib0) that wraps business objects and turns
 * DaoException into BusinessServiceException. delete writes a history record with calib type "1"
 * for each configuration before removing it. The history takes its department, channel source,
 * business type and apply type from the stored record. getById loads a configuration and attaches
 * its saved rules by business type: R1 as forbidden, R2 as must, R3 as limit.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib0BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib0Service;
import com.velratix.ruleengine.domain.Calib0;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 配置校准规则服务
 */
public class Calib0ServiceImp implements ICalib0Service{
	private ICalibRuleBoService calibRuleBo;
	private ICalib0BoService calib0Bo;
	private ICalibHistoryBoService calibHistoryBo;
	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
		this.calibHistoryBo = calibHistoryBo;
	}

	public void setCalib0Bo(ICalib0BoService calib0Bo) {
		this.calib0Bo = calib0Bo;
	}

	/**
	 * 实现配置校准规则的新增
	 */
	@Override
	public void insert(Calib0 calib0) throws BusinessServiceException{
		try {
			calib0Bo.insert(calib0);
		}catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);			
		}
	}

	/**
	 * 实现根据条件查询配置校准规则列表的功能
	 */
	@Override
	public List getCalib0List(Calib0 calib0) throws BusinessServiceException{
		try {
			return calib0Bo.getCalib0List(calib0);
		}catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);			
		}
	}

	/**
	 * 实现删除
	 */
	@Override
	public void delete(Calib0[] calib0) throws BusinessServiceException {
		try {
			int len=calib0.length;
			// Entries are handled in order; a DaoException stops the loop, so later entries are
			// neither recorded in history nor deleted.
			for(int i=0;i<len;i++){
				CalibHistory calibHistory = new CalibHistory();
				//根据id查找记录以获取“部门”，“渠道来源”，“业务类型”的值
				Calib0 calibObject = calib0Bo.getById(calib0[i].getCalibId());
				calibHistory.setCreatedBy(calib0[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib0[i].getUpdatedBy());
				calibHistory.setCalibID(calib0[i].getCalibId());
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String businessType = calibObject.getBusinessType();
				String applyType = calibObject.getApplyType();
				// Null fields are left unset on the history instead of being copied over.
				if(departmentCode != null){
					calibHistory.setDepartmentCode(departmentCode);
				}
				if(channelSourceCode != null){
					calibHistory.setChannelSourceCode(channelSourceCode);
				}
				if(businessType != null){
					calibHistory.setBusinessType(businessType);
				}
				if(applyType != null){
					calibHistory.setApplyType(applyType);
				}
				//calibType等于1为配置校准规则删除
				calibHistory.setCalibType("1");
				//新增历史记录
				calibHistoryBo.insert(calibHistory);
				calib0Bo.delete(calib0[i]);
			}
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}

	/**
	 * 实现根据Id提取数据的功能
	 */
	@Override
	public Calib0 getById(String calibID) throws BusinessServiceException {
		try {
			Calib0 calib0 = calib0Bo.getById(calibID);
			// A missing configuration returns null without loading any rules.
			if(calib0 == null)
				return null;
			//获取保存的规则数据
			List list = calibRuleBo.getById(calibID);
			for(int index = 0;list!=null && index < list.size();index++){
				CalibRule cr = (CalibRule)list.get(index);
				// Business types are trimmed before matching, and other types are ignored; if two
				// rules share a type, the later one in the list wins.
				if(cr.getBusinessType().trim().equals("R1"))
					calib0.setForbiddenRule(cr);
				else if(cr.getBusinessType().trim().equals("R2"))
					calib0.setMustRule(cr);
				else if(cr.getBusinessType().trim().equals("R3"))
					calib0.setLimitRule(cr);
			}	
			return calib0;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
}
