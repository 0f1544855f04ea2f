/*
 * Looks up the charge ratio record for a rule search. It binds the request into a DecisionRule and
 * adds the user's department from WebCacheUtil unless the rule's businessType is one of fifteen
 * listed codes. It then builds a criteria map from departmentCode, bussinessSource, a null
 * planCode and, for four type codes, realBusinessClassCode. A SEARCH2 request to
 * decisionRuleChargeAction returns one AgentRatioSwitch, which goes into the model as
 * decisionRuleCharge beside the criteria object.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.AgentRatioSwitch;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleChargeClassSearchController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model=new HashMap();
		
		try{
			
			DecisionRule rule=getObjectForSearch(request);
			model.put("decisionRuleSearch", rule);//查询条件
			
			String departmentCode = request.getParameter("departmentCode");
			String bussinessSource=request.getParameter("bussinessSource");
			// Read from the nested rule definition, not from the rule's own businessType checked
			// in getObjectForSearch. A null definition or type throws here and shows the error
			// view.
			String businessType = rule.getRuleDefine().getBusinessType();
			// planCode is always null, so the key is present in the map with no value.
			String planCode=null;
			Map map = new HashMap();
			map.put("departmentCode",departmentCode);
			map.put("bussinessSource",bussinessSource);
			map.put("planCode",planCode);
			// Only FX, DX, WX and CS are copied, each as itself. Any other type leaves
			// realBusinessClassCode out of the map. The checks are independent, but at most one
			// can match.
			if(businessType.equals("FX")){
				map.put("realBusinessClassCode", "FX");
			}
			if(businessType.equals("DX")){
				map.put("realBusinessClassCode", "DX");
			}
			if(businessType.equals("WX")){
				map.put("realBusinessClassCode", "WX");
			}
			if(businessType.equals("CS")){
				map.put("realBusinessClassCode", "CS");
			}
			
			ActionDTO actionDTO=new ActionDTO();
			actionDTO.setOperationType("SEARCH2");
			actionDTO.setObject(map);
			// The map is the whole query, and the handler's result is cast to a single
			// AgentRatioSwitch.
			AgentRatioSwitch agentRatioSwitch = (AgentRatioSwitch)dispatch.dispatchRequest(actionDTO, "decisionRuleChargeAction");
			
			model.put("decisionRuleCharge", agentRatioSwitch);
			
			return new ModelAndView(getFormView(),model);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			model=new HashMap();
			model.put("errorMsg", ex.getMessage());
			model.put("exception", StringUtil.getThrowableString(ex));
			return new ModelAndView("/common/error_msg",model);
		}
		
		
	}

	private DecisionRule getObjectForSearch(HttpServletRequest request)throws Exception
	{
		DecisionRule obj = new DecisionRule();
		
		DTOBuilder.setDTOValue(request, obj);
		// These fifteen codes keep the criteria without a department. Every other value gets the
		// user's department from WebCacheUtil. Because equals is called on the literals, a null
		// businessType falls into the else branch.
		if("T1".equals(obj.getBusinessType())||
				"T2".equals(obj.getBusinessType())||
				"F1".equals(obj.getBusinessType())||		
				"F2".equals(obj.getBusinessType())||
				"F3".equals(obj.getBusinessType())||
				"F4".equals(obj.getBusinessType())||
				"F5".equals(obj.getBusinessType())||
				"S1".equals(obj.getBusinessType())||
				"S2".equals(obj.getBusinessType())||
				"S3".equals(obj.getBusinessType())||
				"S4".equals(obj.getBusinessType())||
				"S5".equals(obj.getBusinessType())||
				"S6".equals(obj.getBusinessType())||
				"P1".equals(obj.getBusinessType())||
				"P2".equals(obj.getBusinessType())){
			
		}else{
			obj.setUserDept(WebCacheUtil.getUserDept(request));
		}
		return obj;
	}

}
