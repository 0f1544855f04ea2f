/*
 * Sends queries through the injected dispatch service by two routes: dispatchRequest wraps a
 * statement ID, parameter and multi-row flag in an AggregatedSearchDTO, while the typed getters
 * wrap an operation type and object in an ActionDTO for a named action and cast the reply. The
 * dispatch service must be set before any call.
 */
package com.velratix.ruleengine.util;

import com.velratix.ruleengine.domain.AgentRatioSwitch;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.biz.dispatch.IDispatchService;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.dto.AggregatedSearchDTO;

import java.util.Map;

/**
 * 统一查询组件：通过分发服务执行查询
 */
public class AggregatedSearchSupport {

	private IDispatchService dispatch;

	public void setDispatch(IDispatchService dispatch) {
		this.dispatch = dispatch;
	}

	/**
	 * @param statementId	sql语句ID
	 * @param param
	 * @param multi			是否取多条数据
	 */
	public Object dispatchRequest(String statementId, Object param, boolean multi) {
		AggregatedSearchDTO dto = new AggregatedSearchDTO();
		dto.setStatementId(statementId);
		dto.setCurrentObject(param);
		dto.setMulti(multi);
		return dispatch.dispatchRequest(dto, "AggregatedSearchAction");
	}

	public DecisionRuleDefine getDecisionRuleDefine(String ruleDefineId) {
		// The cast throws ClassCastException if the action replies with another type; a null reply
		// passes through.
		return (DecisionRuleDefine) dispatchAction("VIEW", ruleDefineId, "decisionRuleDefineAction");
	}

	public DecisionRule getDecisionRuleById(String ruleId) {
		return (DecisionRule) dispatchAction("VIEW4", ruleId, "decisionRuleAction");
	}

	/**
	 * 按费率开关查询
	 */
	public AgentRatioSwitch getDecisionRuleChargeClassById(Map params) {
		return (AgentRatioSwitch) dispatchAction("SEARCH2", params, "decisionRuleChargeAction");
	}

	/**
	 * Shared by the typed getters, which differ only in operation type, argument and action name.
	 */
	private Object dispatchAction(String operationType, Object object, String actionName) {
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType(operationType);
		actionDTO.setObject(object);
		return dispatch.dispatchRequest(actionDTO, actionName);
	}
}
