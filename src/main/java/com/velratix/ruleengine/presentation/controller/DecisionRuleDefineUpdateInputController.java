/*
 * Loads an existing rule for the edit form. The trimmed ruleDefineId is sent as a VIEW request to
 * decisionRuleDefineAction, the returned rule's columns are sorted into conclusions, conditions
 * and a single message entry, and the full list of column definitions is fetched with SEARCH and
 * given decorated display names. The shared business-type and rule-fact-type maps are added last;
 * any exception replaces the model and renders /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleDefineUpdateInputController extends BaseController{

	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		Map model = new HashMap();
		try
		{
			if (!validateUserPopedom(request, response))
			{
				throw new WebException("\u7528\u6237\u6743\u9650\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8bbf\u95ee\uff01");
			}	else {
				String objectId = request.getParameter("ruleDefineId");
				// Blank input counts as missing: " 42 " becomes "42", while null or "  " becomes
				// null and is rejected on the next line.
				objectId = (objectId == null || objectId.trim().equals("")) ? null :objectId.trim();
				if (objectId == null) throw new WebException("\u65e0\u6548\u89c4\u5219\u5b9a\u4e49\u7f16\u53f7");
				
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("VIEW") ;
				// Here the object is the id string itself, not a domain object as in the SEARCH
				// calls.
				actionDTO.setObject(objectId) ;
				DecisionRuleDefine obj = (DecisionRuleDefine)dispatch.dispatchRequest(actionDTO,"decisionRuleDefineAction");
				// split the rule's columns into conclusions, conditions and the message column
				List columnDefines = obj.getColumnDefines();
				List conclusions = new ArrayList();
				List conditions = new ArrayList();
				for(int i=0;i<columnDefines.size();i++){
					DecisionColumnDefine dcd = (DecisionColumnDefine)columnDefines.get(i);
					// Tests run in the order conclusion, message, condition, so a column matching
					// more than one lands in the first; one matching none is dropped, and if
					// several are messages the last one stays in the model.
					if(dcd.isConclusion()){
						conclusions.add(dcd);
					}else if(dcd.isMessage()){
						model.put("message", dcd);
					}else if(dcd.isCondition()){
						conditions.add(dcd);
					}
				}
				model.put("conclusions", conclusions);
				model.put("conditions", conditions);
				model.put("decisionRuleDefine", obj);
				
				DecisionColumnDefine dd = new DecisionColumnDefine();	
				ActionDTO action = new ActionDTO();
				action.setObject(dd) ;
				action.setOperationType("SEARCH") ;
				// A blank DecisionColumnDefine is the search criterion; names are rewritten in
				// place, so A with English name B is shown as A(B).
				List taskList = (List)dispatch.dispatchRequest(action,"decisionColumnDefineAction") ;
				// display name becomes "columnName(columnEnglishName)"
				for(int i=0;taskList != null && i<taskList.size();i++){
					DecisionColumnDefine columnDefine = (DecisionColumnDefine)taskList.get(i);
					columnDefine.setColumnName(columnDefine.getColumnName()+"("+columnDefine.getColumnEnglishName()+")");
				}
				model.put("decisionColumnDefineList", taskList);
				
				Map businessTypeMap = ContantsCharater.BUS_TYPE_MAP;
				model.put("businessTypeMap", businessTypeMap);
				Map ruleFactMap = ContantsCharater.RULE_FACT_TYPE_MAP;
				model.put("ruleFactMap", ruleFactMap);
				return new ModelAndView(getFormView(),model);	
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg",model);	
		}	
	}
}
