/*
 * Turns a submitted rule-definition form into a DecisionRuleDefine and dispatches it as an UPDATE
 * to decisionRuleDefineAction. handle checks the session and the user's permission, builds the
 * root object, and attaches the column and fact rows. Unlike the insert path, it sets the
 * definition's audit fields itself, after the children are built. The helpers read the session
 * user without a null check, so they rely on that check in handle passing first.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleDefineUpdateController extends BaseController{

    /**
     * Column type given to each condition column; it is a mutable public static, so reassigning it
     * affects every later request.
     */
    public static String COLUMN_TYPE = "CONDITION";
	
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		Map model = new HashMap();
		// The builders called below dereference the session user, so this check must stay ahead of
		// them.
		if(UserSession.getUser(request) == null) {
			throw new WebException("\u7528\u6237\u5df2\u8d85\u65f6\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
		}
		if (!validateUserPopedom(request, response)) {
			throw new WebException("用户权限不足，无法访问！");
		}
		DecisionRuleDefine obj = getObjectByInput(request);
		obj.setColumnDefines(buildRuleColumnList(request));
		obj.setRuleFacts(buildDecisionRuleFacts(request));
		// The definition's created and updated fields both take the current user's principal id
		// here, because getObjectByInput in this class leaves them unset.
		obj.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		obj.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		ActionDTO actionDTO = new ActionDTO() ;
		actionDTO.setOperationType("UPDATE") ;
		actionDTO.setObject(obj) ;
		dispatch.dispatchRequest(actionDTO,"decisionRuleDefineAction");
		return new ModelAndView(getFormView(),model);

	}
	
	/**
	 * Returns a raw List in the order conclusions, conditions, message. With one conclusionInfo
	 * value and no conditionInfo parameter, the result is CONCLUSION, MESSAGE.
	 */
	private List buildRuleColumnList(HttpServletRequest request) {
		List decisionRuleColumnList = new ArrayList();
		String conclusionInfos[] = request.getParameterValues("conclusionInfo");
		for(int i=0;conclusionInfos != null && i<conclusionInfos.length;i++){
			DecisionRuleColumn conclusion = new DecisionRuleColumn();
			conclusion.setColumnDefineId(conclusionInfos[i]);
			conclusion.setColumnType("CONCLUSION");
			conclusion.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
			conclusion.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
			decisionRuleColumnList.add(conclusion);
		}
		
		String messageInfo = request.getParameter("messageInfo");
		// Built on every call even without a messageInfo parameter, in which case its define id is
		// null.
		DecisionRuleColumn columnMessage = new DecisionRuleColumn();
		columnMessage.setColumnDefineId(messageInfo);
		columnMessage.setColumnType("MESSAGE");
		columnMessage.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		columnMessage.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		
		String conditionInfo[] = request.getParameterValues("conditionInfo");
		for(int i=0;conditionInfo != null && i<conditionInfo.length;i++){
			DecisionRuleColumn column = new DecisionRuleColumn();
			column.setColumnDefineId(conditionInfo[i]);
			column.setColumnType(COLUMN_TYPE);
			column.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
			column.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
			decisionRuleColumnList.add(column);
		}
		// the message column goes last, after the conclusion and condition columns
		decisionRuleColumnList.add(columnMessage);
		return decisionRuleColumnList;
	}
	
	/**
	 * Each fact takes factName[i] with factType[i], so factType needs at least as many values as
	 * factName, or indexing fails.
	 */
	private List buildDecisionRuleFacts(HttpServletRequest request) throws Exception{
		List ruleFacts = new ArrayList();
		String factNames[] = request.getParameterValues("factName");
		String factType1s[] = request.getParameterValues("factType");
		for(int i=0;factNames != null && i<factNames.length;i++){
			DecisionRuleFact ruleFact = new DecisionRuleFact();
			ruleFact.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
			ruleFact.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
			ruleFact.setFactName(factNames[i]);
			ruleFact.setFactType(factType1s[i]);
			ruleFacts.add(ruleFact);
		}
		return ruleFacts;
	}
	
	private DecisionRuleDefine getObjectByInput(HttpServletRequest request) throws Exception{
		DecisionRuleDefine obj = new DecisionRuleDefine();
		// DTOBuilder.setDTOValue runs before the fact-type setter, so factType1 overrides whatever
		// that call put in the fact type.
		DTOBuilder.setDTOValue(request,obj);
		obj.setFactType(request.getParameter("factType1"));
		return obj;
	}
	
}
