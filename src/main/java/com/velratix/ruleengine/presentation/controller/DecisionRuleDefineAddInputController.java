/*
 * Prepares the form for entering a new rule: after a permission check it loads all column
 * definitions with decorated display names and adds the shared business-type and rule-fact-type
 * maps to the model. Any exception, including a failed permission check, is caught and rendered
 * through /common/error_msg with the message and the full throwable text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleDefineAddInputController extends BaseController{

	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		Map model = new HashMap();
		request.getParameter("method");
		try
		{
			if (!validateUserPopedom(request, response))
			{
				throw new WebException("\u7528\u6237\u6743\u9650\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8bbf\u95ee\uff01");
			}	else 	{
				DecisionColumnDefine dd = new DecisionColumnDefine();
				setParam(model,dd);
				Map businessTypeMap = ContantsCharater.BUS_TYPE_MAP;
				model.put("businessTypeMap", businessTypeMap);
				Map ruleFactMap = ContantsCharater.RULE_FACT_TYPE_MAP;
				model.put("ruleFactMap", ruleFactMap);
				return new ModelAndView(getFormView(), model);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// A fresh map replaces the model so none of the partly filled entries reach the error
			// view.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg",model);	
		}	
	}

	/**
	 * Searches with a blank DecisionColumnDefine as the criterion and rewrites each returned name
	 * in place, so name A with English name B becomes A(B); a null result skips the loop and is
	 * stored as null.
	 */
	private void setParam(Map model,DecisionColumnDefine dd) {
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setObject(dd) ;
		actionDTO.setOperationType("SEARCH") ;
		List taskList = (List)dispatch.dispatchRequest(actionDTO,"decisionColumnDefineAction") ;
		// display name becomes "columnName(columnEnglishName)"
		for(int i=0;taskList != null && i<taskList.size();i++){
			DecisionColumnDefine columnDefine = (DecisionColumnDefine)taskList.get(i);
			columnDefine.setColumnName(columnDefine.getColumnName()+"("+columnDefine.getColumnEnglishName()+")");
		}
		model.put("decisionColumnDefineList", taskList);
	}
}
