/*
 * Lists cost rules for one business type. Parameters are bound onto a DecisionRule and a blank
 * businessType is rejected. The rule is echoed back as costSearch and sent as a SEARCH to
 * decisionRuleAction, and the returned list becomes costList. The model also gets a
 * businessTypeMap holding only the requested type, then passes through PaginationController.page
 * under the QueryCostList key before it reaches the form view. Any exception renders
 * /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CostSearchController extends BaseController {

	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		try{
			DecisionRule rule=getObjectForSearch(request);
			if(CommonFunctions.isEmpty(rule.getBusinessType())){
				throw new WebException("业务类型不能为空。");
			}
			model.put("costSearch", rule);
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(rule);
			List decisionRuleList = (List)dispatch.dispatchRequest(actionDTO,"decisionRuleAction");
			model.put("costList", decisionRuleList);
			
			Map businessTypeMap = new HashMap();
			Map temp = ContantsCharater.BUS_TYPE_MAP;
			// This copies at most one entry, the key equal to the requested type. For type "X",
			// the result is {X=value mapped to X} when BUS_TYPE_MAP contains X, and an empty map
			// otherwise.
			Iterator it = temp.keySet().iterator();
			while(it.hasNext()){
				String key = (String)it.next();
				if(rule.getBusinessType().equals(key)){
					businessTypeMap.put(key, temp.get(key));
					break;
				}
			}
			model.put("businessTypeMap", businessTypeMap);
			
			// add page controller
			model = PaginationController.page(request, "QueryCostList", model, "costList");
			
			ModelAndView mv = new ModelAndView(getFormView(), model);
			return mv;
			
		}catch(Exception e){
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			ModelAndView mv = new ModelAndView("/common/error_msg", model);
			return mv;
		}
	}
	
	/**
	 * DTOBuilder fills a fresh DecisionRule from the request parameters, and businessType comes
	 * from those parameters as well.
	 */
	private DecisionRule getObjectForSearch(HttpServletRequest request) throws Exception {
		DecisionRule obj = new DecisionRule();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
