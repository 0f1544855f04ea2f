/*
 * Service for decision-table column constants that forwards each call to an injected constant
 * business object without added checks.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionColumnConstantBo;
import com.velratix.ruleengine.biz.service.IColumnConstantDefineService;
import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class ColumnConstantDefineServiceImp implements IColumnConstantDefineService {
    private IDecisionColumnConstantBo decisionColumnConstantBo;
	@Override
	public List query(DecisionColumnConstant constantDefine) throws BusinessServiceException {
		// Only the argument's columnDefineId is used, so the query returns the constants for that
		// column definition whatever other fields are set; a null argument fails here.
		return decisionColumnConstantBo.getConstantByColumnDefineId(constantDefine.getColumnDefineId());
	}
	@Override
	public void update(DecisionColumnConstant constantDefine) throws BusinessServiceException {
		decisionColumnConstantBo.update(constantDefine);	
	}
	@Override
	public DecisionColumnConstant getDecisionColumnConstantById(String constantId) throws BusinessServiceException {
		// The id goes to getConstantByKey, so it is treated as the constant's key.
		return decisionColumnConstantBo.getConstantByKey(constantId);
	}
	@Override
	public void insert(DecisionColumnConstant constantDefine) throws BusinessServiceException {
		decisionColumnConstantBo.insert(constantDefine);
	}
	public void setDecisionColumnConstantBo(IDecisionColumnConstantBo decisionColumnConstantBo) {
		this.decisionColumnConstantBo = decisionColumnConstantBo;
	}

}
