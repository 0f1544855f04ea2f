/*
 * Prepares the input page for adding a decision rule of one business type. handle requires the
 * businessType parameter, echoes it into the model and loads that type's rule definitions from
 * decisionRuleDefineAction for the page. For P1, P2 and T6 it first searches existing rules with a
 * DecisionRule built by getObjectForSearch. If any rule exists it stops at the error page, so
 * these types keep a single rule. Failures in either check or in the searches end on the common
 * error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/***********************************************************************
 * CLASS: DecisionRuleAddInputController
 * 
 ***********************************************************************/
public class DecisionRuleAddInputController extends BaseController
{
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest req,
			HttpServletResponse res) throws Exception
	{
		Map model =new HashMap();
		try
		{
			String businessType = req.getParameter("businessType");
			if(CommonFunctions.isEmpty(businessType))
			{
				throw new WebException("业务类型不能为空。");
			}
			model.put("businessType", businessType);
			DecisionRuleDefine rule = new DecisionRuleDefine();
			rule.setBusinessType(businessType);
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(rule);  
			
			// Only these three types are limited to one rule; other types go straight to loading
			// definitions.
			if("P1".equals(businessType)
						|| "P2".equals(businessType)
								|| "T6".equals(businessType)){
							
							//判断界面传递来的参数是否有业务类型
							DecisionRule rule1 = getObjectForSearch(req);
							if(CommonFunctions.isEmpty(rule1.getBusinessType()))
							{
								throw new WebException("业务类型不能为空。");
							}
							
							ActionDTO actionDTO1 = new ActionDTO();
							actionDTO1.setOperationType("SEARCH");
							actionDTO1.setObject(rule1);
			
							//调用查询
							List decisionRuleList = (List)dispatch.dispatchRequest(actionDTO1, "decisionRuleAction");
							
							//如果已经存在规则，提示只能添加一条数据
							if(!CommonFunctions.isEmpty(decisionRuleList))
							{
								// A non-empty list already holds at least one element, so a single
								// existing rule is enough to refuse.
								if(decisionRuleList.size()>=1)
								{
									// The fresh map drops the businessType already put into the
									// model.
									model =new HashMap();
									model.put("errorMsg", "只能添加一条数据");
									return new ModelAndView("/common/error_msg",model);
								}
							}
		}
			// The search object built before the type check is used here, so the filter is the raw
			// businessType parameter.
			List decisionRuleDefineList = (List)dispatch.dispatchRequest(
					actionDTO, "decisionRuleDefineAction");  
			
			model.put("decisionRuleDefineList", decisionRuleDefineList);
			
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg",model);
		}
		return new ModelAndView(getFormView(),model);
	}
	
	private DecisionRule getObjectForSearch(HttpServletRequest req) throws Exception
	{
		DecisionRule obj = new DecisionRule();
		DTOBuilder.setDTOValue(req, obj);
		//不属于以下业务类型时，按登录用户的部门查询
		if(!"T1".equals(obj.getBusinessType())
				&& !"T2".equals(obj.getBusinessType())
				&& !"F1".equals(obj.getBusinessType())
				&& !"F2".equals(obj.getBusinessType())
				&& !"F3".equals(obj.getBusinessType())
				&& !"F4".equals(obj.getBusinessType())
				&& !"F5".equals(obj.getBusinessType())
				&& !"S1".equals(obj.getBusinessType())
				&& !"S2".equals(obj.getBusinessType())
				&& !"S3".equals(obj.getBusinessType())
				&& !"S4".equals(obj.getBusinessType())
				&& !"S5".equals(obj.getBusinessType())
				&& !"S6".equals(obj.getBusinessType())
				&& !"P1".equals(obj.getBusinessType())
				&& !"P2".equals(obj.getBusinessType())
				&& !"T6".equals(obj.getBusinessType()))
		{
			obj.setUserDept(WebCacheUtil.getUserDept(req));
		}
		return obj;
	}
}
