/*
 * Loads the rule definition for each business type in the comma-separated businessTypes parameter
 * for the batch input page. Each type is searched separately through decisionRuleDefineAction and
 * must yield at most one definition. That first entry is collected in request order. A type with
 * several definitions aborts the whole page with an error naming that type, and an empty parameter
 * is refused up front.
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

/***********************************************************************
 * CLASS: DecisionRuleBatchAddInputController
 * 
 ***********************************************************************/
public class DecisionRuleBatchAddInputController extends BaseController
{
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest req,
			HttpServletResponse res) throws Exception
	{
		Map model =new HashMap();
		List ruleDefineList = new ArrayList();
		
		try
		{
			//获取当前的业务类型
			String businessTypes = req.getParameter("businessTypes");
			if(CommonFunctions.isEmpty(businessTypes))
			{
				throw new WebException("业务类型不能为空。");
			}
			// T1,T2 gives two searches and, on success, two entries in the list; there is no
			// trimming, so spaces stay part of a type.
			String[] businessType = businessTypes.split(",");
			
			//根据业务类型,查询到业务类型下面的规则列表
			for(int i=0;i<businessType.length;i++)
			{
				DecisionRuleDefine rule = new DecisionRuleDefine();			
				rule.setBusinessType(businessType[i]);		
				
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("SEARCH");
				actionDTO.setObject(rule);
				
				List rdList = (List)dispatch.dispatchRequest(actionDTO, "decisionRuleDefineAction");			
				
				//判断某个业务类型的是否只有一个规则
				if(rdList!=null && rdList.size()<=1)
				{
					//添加到查询到的集合中
					ruleDefineList.add(rdList.get(0));
				}
				else
				{
					throw new WebException(new StringBuilder("业务类型:").append(businessType[i]).append("只能有一个规则定义。").toString());
				}
			}

			// Put into the model only after every type has passed, so the page never receives a
			// partial list.
			model.put("decisionRuleDefineList", ruleDefineList);	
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
}
