/*
 * Prepares the form for adding rules to a batch. It requires the batchId and businessType
 * parameters, looks up the single rule definition for the business type and the batch by its id,
 * and puts both in the model for the form view. Validation and lookup failures are shown on the
 * common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class BatchRuleAddInputController extends BaseController {
	
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			String batchId = request.getParameter("batchId");
			if (CommonFunctions.isEmpty(batchId)) {
				throw new WebException("批次编号不能为空。");
			}

			String businessType = request.getParameter("businessType");
			if (CommonFunctions.isEmpty(businessType)) {
				throw new WebException("业务类型不能为空。");
			}
			// 获取规则定义的对象
			List ruleDefineList = this.getRuleDefineList(businessType);

			// More than one definition is rejected. An empty result passes this check, and then
			// get(0) throws, which also ends on the error page.
			if (ruleDefineList.size() > 1) {
				throw new WebException("一个业务类型只能对应一个规则定义，业务类型：" + businessType);
			}

			DecisionRuleDefine ruleDefine = (DecisionRuleDefine) ruleDefineList
					.get(0);
			model.put("decisionRuleDefine", ruleDefine);

			DecisionRuleBatch batch = this.getBatch(batchId);
			model.put("decisionRuleBatch", batch);

			return new ModelAndView(this.getFormView(), model);

		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	private DecisionRuleBatch getBatch(final String batchId) {
		final ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("VIEW");
		// The id is trimmed before the VIEW dispatch, so spaces around the parameter do not affect
		// the lookup.
		actionDTO.setObject(batchId.trim());

		final DecisionRuleBatch batch = (DecisionRuleBatch) this.dispatch
				.dispatchRequest(actionDTO, "decisionRuleBatchAction");

		return batch;
	}

	// 根据业务类型获取规则定义列表对象
	private List getRuleDefineList(String businessType) {
		// The filter carries only the business type before it is sent as a SEARCH to
		// decisionRuleDefineAction.
		final DecisionRuleDefine rule = new DecisionRuleDefine();
		rule.setBusinessType(businessType);

		final ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH");
		actionDTO.setObject(rule);
		final List decisionRuleDefineList = (List) this.dispatch
				.dispatchRequest(actionDTO, "decisionRuleDefineAction");

		return decisionRuleDefineList;
	}

}
