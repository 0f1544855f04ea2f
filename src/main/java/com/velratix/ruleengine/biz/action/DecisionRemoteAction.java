/*
 * Handles remote decision-rule requests. It validates the DecisionRuleRequest taken from the
 * ActionDTO, dispatches on its request type to one of four methods of the HTTP executor from
 * serviceManager, and reports BusinessServiceException failures inside the returned
 * DecisionRuleResponse instead of throwing them. The executor fills the response object passed to
 * it, and this class then stamps a status code, looking up the message for fixed codes in
 * ErrorCode.errorMap.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRuleRequest;
import com.velratix.ruleengine.domain.DecisionRuleResponse;
import com.velratix.ruleengine.presentation.util.ErrorCode;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;

/**
 * 描述 类DecisionRemoteAction.java的实现描述：决策规则接口分发Action
 */
public class DecisionRemoteAction extends AbstractAction {

	/**
	 * 更新列
	 */
	private static final String DEICION_METHOD_DYNAMIC_UPDATE_COLUMN = "DEICION_METHOD_DYNAMIC_UPDATE_COLUMN";

	/**
	 * 获取规则
	 */
	private static final String DEICION_METHOD_GET_DECISION_RULE = "DEICION_METHOD_GET_DECISION_RULE";

	/**
	 * 获取列数据
	 */
	private static final String DEICION_METHOD_GET_DECISION_COLUMN_DATA = "DEICION_METHOD_GET_DECISION_COLUMN_DATA";

	/**
	 * 获取代理费用个性化决策编码
	 */
	private static final String DEICION_METHOD_GET_AGENT_FEE_DATA = "DEICION_METHOD_GET_AGENT_FEE_DATA";

	public Object perform(Object actionRequest) throws BusinessServiceException {
		final ActionDTO actionDTO = (ActionDTO) actionRequest;

		final DecisionRuleRequest decisionRuleRequest = (DecisionRuleRequest) actionDTO.getObject();
		// 创建返回对象
		DecisionRuleResponse decisionRuleResponse = new DecisionRuleResponse();
		// Validation writes its error code into this same response, so on failure that response is
		// returned as it is and no executor method runs.
		if (!checkParaters(decisionRuleRequest, decisionRuleResponse)) {
			return decisionRuleResponse;
		}
		try {
			// The dynamic column update and column-data calls receive only the nested table
			// request, while the rule and agent-fee calls receive the whole request.
			if (DEICION_METHOD_DYNAMIC_UPDATE_COLUMN.equals(decisionRuleRequest.getRequestType())) {
				serviceManager.getDecisionPrecisionRatioHttpExecutor().execute(
						decisionRuleRequest.getDecisionTableRequest(), decisionRuleResponse);
			} else if (DEICION_METHOD_GET_DECISION_RULE.equals(decisionRuleRequest.getRequestType())) {
				serviceManager.getDecisionPrecisionRatioHttpExecutor().executeRule(decisionRuleRequest,
						decisionRuleResponse);
			} else if (DEICION_METHOD_GET_DECISION_COLUMN_DATA.equals(decisionRuleRequest.getRequestType())) {
				serviceManager.getDecisionPrecisionRatioHttpExecutor().executeColumnData(
						decisionRuleRequest.getDecisionTableRequest(), decisionRuleResponse);
			} else if (DEICION_METHOD_GET_AGENT_FEE_DATA.equals(decisionRuleRequest.getRequestType())) {
				serviceManager.getDecisionPrecisionRatioHttpExecutor().executeAgentDate(decisionRuleRequest,
						decisionRuleResponse);
			}
			// Reached whenever no BusinessServiceException escaped, including when the type
			// matched none of the four constants and nothing ran; it overwrites any code the
			// executor may have set.
			decisionRuleResponse.setErrorCode("0000");
			decisionRuleResponse.setErrorMessage(ErrorCode.errorMap.get("0000").toString());
		} catch (BusinessServiceException businessServiceException) {
			businessServiceException.printStackTrace();
			decisionRuleResponse.setErrorCode("0004");
			decisionRuleResponse.setErrorMessage(businessServiceException.getMessage());
		}

		return decisionRuleResponse;
	}

	/**
	 * Returns true when the request may be dispatched. Checks run in order (request, then its
	 * type, then the table request), and the first failure sets code and message on the response
	 * and returns false.
	 */
	private boolean checkParaters(DecisionRuleRequest decisionRuleRequest, DecisionRuleResponse decisionRuleResponse) {
		// 参数校验
		if (CommonFunctions.isEmpty(decisionRuleRequest)) {
			decisionRuleResponse.setErrorCode("0001");
			decisionRuleResponse.setErrorMessage(ErrorCode.errorMap.get("0001").toString());
			return false;
		}
		String requestTyp = decisionRuleRequest.getRequestType();
		if (CommonFunctions.isEmpty(requestTyp)) {
			decisionRuleResponse.setErrorCode("0002");
			decisionRuleResponse.setErrorMessage(ErrorCode.errorMap.get("0002").toString());
			return false;
		}
		// Only the dynamic update type demands a table request here; for example, a
		// DEICION_METHOD_GET_DECISION_COLUMN_DATA request without one passes and reaches the
		// executor.
		if (DEICION_METHOD_DYNAMIC_UPDATE_COLUMN.equals(requestTyp)
				&& CommonFunctions.isEmpty(decisionRuleRequest.getDecisionTableRequest())) {
			decisionRuleResponse.setErrorCode("0001");
			decisionRuleResponse.setErrorMessage(ErrorCode.errorMap.get("0001").toString());
			return false;
		}
		return true;
	}

}
