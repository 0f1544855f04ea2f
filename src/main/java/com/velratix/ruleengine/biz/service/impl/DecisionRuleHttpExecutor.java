/*
 * Turns an HTTP rule-engine request into a table request and runs it on the table executor.
 * getRuleRequest1 validates the rule-id fields and, when neither is given, fills one in. It then
 * copies the ids and the fact into a new TableRequest.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.service.IDecisionRuleHttpExecutor;
import com.velratix.ruleengine.biz.service.IDecisionTableExecutor;
import com.velratix.ruleengine.domain.RuleengineRequest;
import com.velratix.ruleengine.domain.TableRequest;
import com.velratix.ruleengine.domain.TableResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.Map;

public class DecisionRuleHttpExecutor implements IDecisionRuleHttpExecutor {
	private IDecisionTableExecutor tableRuleExecutor;
	private CalibRuleExecute calibRuleExecutor;
	public void setTableRuleExecutor(IDecisionTableExecutor tableRuleExecutor) {
		this.tableRuleExecutor = tableRuleExecutor;
	}
	
	public void setCalibRuleExecutor(CalibRuleExecute calibRuleExecutor) {
		this.calibRuleExecutor = calibRuleExecutor;
	}

	/**
	 * 此方法为HTTP接口使用
	 * @param request 请求参数
	 * @return
	 * @throws BusinessServiceException 异常
	 */
	@Override
	public TableResponse execute(RuleengineRequest request)
			throws BusinessServiceException {
		// The conversion runs first, so a validation error with code 8 reaches the caller before
		// the table executor is called.
		return this.tableRuleExecutor.execute(getRuleRequest1(request));
	}
	
	private TableRequest getRuleRequest1(RuleengineRequest request) throws BusinessServiceException {
		String ruleId = null;
		String calibId = null;
		if (CommonFunctions.isEmpty(request)) {
			throw new BusinessServiceException(8, "传入对象为空！", null);
		}else {
			// A single rule id and a rule-id list are mutually exclusive. Supplying both is
			// rejected.
			if(!CommonFunctions.isEmpty(request.getRuleId()) && !CommonFunctions.isEmpty(request.getRuleIds())){
				throw new BusinessServiceException(8, "单个规则ID和多个规则ID不能同时存在！", null);
			}else if(CommonFunctions.isEmpty(request.getRuleId()) && CommonFunctions.isEmpty(request.getRuleIds())){
				if("H1".equals(request.getCalibBusinessType())){
					ruleId = this.tableRuleExecutor.getRuleByBussiness(request.getCalibBusinessType());
				} else {
					request.setRuleIds(calibRuleExecutor.getRuleId(request));
				}
			}else{
				// Exactly one of the two is set here. If it is the list, it is copied from the
				// request further down.
				ruleId = request.getRuleId();
			}
		}
		TableRequest tableRequest = new TableRequest();
		// calibId keeps its initial null in this method.
		tableRequest.setCalibId(calibId);
		tableRequest.setRuleId(ruleId);
		tableRequest.setRuleIds(request.getRuleIds());
		// The fact is passed through with a raw Map cast, so a fact that is not a Map throws
		// ClassCastException.
		tableRequest.setFact((Map)request.getFact());
		return tableRequest;
	}

}
