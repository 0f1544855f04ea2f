/*
 * Prepares the search page for one business type without running a search. It reads the required
 * businessType parameter and stores a DecisionRule carrying only that type as
 * "decisionRuleSearch". It also stores a map holding just the matching entry of BUS_TYPE_MAP. An
 * empty type throws WebException, and the catch turns it into /common/error_msg with a fresh
 * model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleSearchMenuController extends BaseController {


	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws java.lang.Exception {
		java.util.Map model = new java.util.HashMap();
		try {
			String businessType = request.getParameter("businessType");
			if(CommonFunctions.isEmpty(businessType))
				throw new WebException("业务类型不能为空。");
			
			DecisionRule rule = new DecisionRule();
			rule.setBusinessType(businessType);
			model.put("decisionRuleSearch", rule);

			Map businessTypeMap = new HashMap();
			Map temp = ContantsCharater.BUS_TYPE_MAP;
			// The loop stops at the first key equal to the type; if no key matches, the map stays
			// empty but is still put in the model.
			Iterator it = temp.keySet().iterator();
			while(it.hasNext()) {
				String key = (String) it.next();
				if(businessType.equals(key)) {
					businessTypeMap.put(key, temp.get(key));
					break;
				}
			}
			model.put("businessTypeMap", businessTypeMap);
			
		} catch(java.lang.Exception e) {
			e.printStackTrace();
			model = new java.util.HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", com.velratix.tpfa.app.util.StringUtil.getThrowableString(e));
			return new org.springframework.web.servlet.ModelAndView("/common/error_msg", model);
		}
		return new org.springframework.web.servlet.ModelAndView(getFormView(), model);
	}

}
