/*
 * Prepares the batch-creation form by finding one rule define for each requested business type.
 * The comma-separated businessTypes parameter is split, and each type is searched through
 * decisionRuleDefineAction. The results are gathered, in request order, into
 * decisionRuleDefineList. A missing parameter, a null result, or more than one define for a type
 * aborts to the error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 批次添加输入控制类
 *
 */
public class NewSaleDecisionRuleBatchAddInputController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		List ruleDefineList = new ArrayList();
		try {
			String businessTypes = request.getParameter("businessTypes");
			if(CommonFunctions.isEmpty(businessTypes)) {
				throw new WebException("业务类型不能为空。");
			}
			// No trimming is done: "A,B" gives two searches, for "A" and then "B".
			String[] businessType = businessTypes.split(",");
			for(int i=0; i<businessType.length; i++) {
				DecisionRuleDefine rule = new DecisionRuleDefine();
				rule.setBusinessType(businessType[i]);
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("SEARCH");
				actionDTO.setObject(rule);
				List rdList = (List)dispatch.dispatchRequest(actionDTO, "decisionRuleDefineAction");
				// A null list, or more than one define, is rejected. Otherwise the first element
				// is added.
				if(rdList == null || rdList.size() > 1) {
					throw new WebException("业务类型:" + businessType[i] + "只能有一个规则定义。");
				}
				ruleDefineList.add(rdList.get(0));
			}
			model.put("decisionRuleDefineList", ruleDefineList);
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			// A fresh model keeps any partially built list away from the error view.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
}
