/*
 * Replaces the version record and the whole structure of a decision rule from one form post.
 * handle sends DELETE with the ruleId to decisionRuleVersionAction and then INSERT with a new
 * DecisionRuleVersion. After that it sends UPDATE_BATCH to decisionRuleAction with a DecisionRule
 * built by getObjectByInput. That builder fills the rule, then its definition, then the
 * definition's columns and facts, then the rule's tables, and each object is stamped with the
 * session principal id. handle has no catch, so exceptions reach its caller. By the time a later
 * step throws, the earlier dispatches have already been sent.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleRelationUpdateController extends BaseController {

	/**
	 * Column type given to every condition column built from conditionInfo; the conclusion and
	 * message columns use their own literal types.
	 */
	public static String COLUMN_TYPE = "CONDITION";
	
	@Override
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request, 
            HttpServletResponse response) throws Exception {

        String userName= UserSession.getUser(request).getPrincipal().getPrincipalid();
    	//delete decisionRuleVersion
        String ruleId=request.getParameter("ruleId");

        //decisionRuleVersion
        ActionDTO decisionVersionDTO0=new ActionDTO();
        decisionVersionDTO0.setOperationType("DELETE");
        decisionVersionDTO0.setObject(ruleId);
        
         // The rule's existing version entries are removed before the new one is inserted, so
         // these two dispatches must stay in this order.
         dispatch.dispatchRequest(decisionVersionDTO0,"decisionRuleVersionAction");
         
        //decisionRuleVersion        
        DecisionRuleVersion ruleVersion  = getRuleVersionByInput(request);
        ActionDTO actionversionDTO=new ActionDTO();
        actionversionDTO.setOperationType("INSERT");
        actionversionDTO.setObject(ruleVersion);
        
        dispatch.dispatchRequest(actionversionDTO,"decisionRuleVersionAction");
        
        
        Map model = new HashMap();
       
        DecisionRule obj = (DecisionRule) getObjectByInput(request);
        obj.setCreatedBy(userName);
        obj.setUpdatedBy(userName);
       
        ActionDTO actionDTO=new ActionDTO();
        // UPDATE_BATCH receives the whole tree in one object: the rule, its definition with
        // columns and facts, and its tables.
        actionDTO.setOperationType("UPDATE_BATCH");
        actionDTO.setObject(obj);
       
        dispatch.dispatchRequest(actionDTO,"decisionRuleAction");
       
        return new ModelAndView(getFormView(), model);
    }
    
    
    private DecisionRuleVersion getRuleVersionByInput(HttpServletRequest request) throws Exception {
    	String userName = UserSession.getUser(request).getPrincipal().getPrincipalid();
    	DecisionRuleVersion ruleVersion = new DecisionRuleVersion();
    	String ruleId = request.getParameter("ruleId");
    	String versionNo = request.getParameter("versionNo");
    	// versionNo is stored as submitted, without the URL decoding done by
    	// DecisionRuleRelationUpdate2Controller.
    	ruleVersion.setRuleId(ruleId);
    	ruleVersion.setVersionNo(versionNo);
    	ruleVersion.setCreatedBy(userName);
    	return ruleVersion;
    }
    
    private DecisionRule getObjectByInput(HttpServletRequest request) throws Exception {
    	DecisionRule rule = new DecisionRule();
    	DTOBuilder.setDTOValue(request, rule);
    	request.getParameter("ruleName");
    	String versionNo = request.getParameter("versionNo");
    	// A non-empty versionNo is set explicitly; null or "" leaves whatever value the rule
    	// already holds.
    	if(versionNo != null && !versionNo.equals("")) {
    		rule.setVersionNo(versionNo);
    	}
    	
    	// The definition is built before its columns and facts, and those builders copy its
    	// ruleDefineId as it stands at this point, which is null if none was set.
    	DecisionRuleDefine ruleDefine = getRuleDefineByInput(request);
    	rule.setRuleDefine(ruleDefine);
    	
    	List columnDefines = buildRuleColumnList(request,ruleDefine);
    	ruleDefine.setColumnDefines(columnDefines);
    	
    	List ruleFacts = buildRuleFacts(request,ruleDefine);
    	ruleDefine.setRuleFacts(ruleFacts);
    	
    	List tables = buildTables(request,rule);
    	rule.setTables(tables);
    	return rule;
    }
    
    private DecisionRuleDefine getRuleDefineByInput(HttpServletRequest request) throws Exception {
    	String userName= UserSession.getUser(request).getPrincipal().getPrincipalid();
    	DecisionRuleDefine obj = new DecisionRuleDefine();
    	DTOBuilder.setDTOValue(request, obj);
        obj.setCreatedBy(userName);
        obj.setUpdatedBy(userName);
        
        // The definition's fact type comes from factType1 because the plain factType parameter
        // carries the per-fact types read in buildRuleFacts.
        obj.setFactType(request.getParameter("factType1"));
        return obj;
    }
    
    private List buildRuleColumnList(HttpServletRequest request,DecisionRuleDefine ruleDefine){
    	String userName= UserSession.getUser(request).getPrincipal().getPrincipalid();
    	//结论
    	String conclusionInfo = request.getParameter("conclusionInfo");
		DecisionRuleColumn columnConclusion = new DecisionRuleColumn();
		columnConclusion.setColumnDefineId(conclusionInfo);
		columnConclusion.setColumnType("CONCLUSION");
		columnConclusion.setCreatedBy(userName);
		columnConclusion.setUpdatedBy(userName);
		columnConclusion.setRuleDefineId(ruleDefine.getRuleDefineId());
		//message
		String messageInfo = request.getParameter("messageInfo");
		DecisionRuleColumn columnMessage = new DecisionRuleColumn();
		columnMessage.setColumnDefineId(messageInfo);
		columnMessage.setColumnType("MESSAGE");
		columnMessage.setCreatedBy(userName);
		columnMessage.setUpdatedBy(userName);
		columnMessage.setRuleDefineId(ruleDefine.getRuleDefineId());

		//条件
		String[] conditionInfo = request.getParameterValues("conditionInfo");
		List decisionRuleColumnList = new ArrayList();
		// Conditions come first in submitted order, followed by the conclusion and then the
		// message, so two conditionInfo values give a list of four columns. The conclusion and
		// message columns are added even when their parameters are absent, with a null column
		// define id.
		for(int i = 0; conditionInfo != null && i < conditionInfo.length; i++){
			DecisionRuleColumn column = new DecisionRuleColumn();
			column.setColumnDefineId(conditionInfo[i]);
			column.setColumnType(DecisionRuleRelationUpdateController.COLUMN_TYPE);
			column.setCreatedBy(userName);
			column.setUpdatedBy(userName);
			column.setRuleDefineId(ruleDefine.getRuleDefineId());
			decisionRuleColumnList.add(column);
		}
		decisionRuleColumnList.add(columnConclusion);
		decisionRuleColumnList.add(columnMessage);
		return decisionRuleColumnList;
    }
    
    private List buildRuleFacts(HttpServletRequest request,DecisionRuleDefine ruleDefine) throws Exception {
    	String userName= UserSession.getUser(request).getPrincipal().getPrincipalid();
    	//fact
    	String[] factNames = request.getParameterValues("factName");
    	String[] factTypes = request.getParameterValues("factType");
    	List rfList = new ArrayList();
    	// Names and types are paired by position, so the i-th factName gets the i-th factType;
    	// factType needs at least as many values as factName.
    	for(int i = 0; factNames != null && i < factNames.length; i++){
    		DecisionRuleFact drFact = new DecisionRuleFact();
    		drFact.setFactName(factNames[i]);
    		drFact.setFactType(factTypes[i]);
    		drFact.setCreatedBy(userName);
    		drFact.setUpdatedBy(userName);
    		drFact.setRuleDefineId(ruleDefine.getRuleDefineId());
    		rfList.add(drFact);
    	}
    	
    	return rfList;
    }
    
    
    private List buildTables(HttpServletRequest request,DecisionRule rule) throws Exception {
    	String userName= UserSession.getUser(request).getPrincipal().getPrincipalid();
    	//table
    	String[] tableIds = request.getParameterValues("tableId");
    	String[] versionStartDates = request.getParameterValues("versionStartDate");
    	// Text that does not begin with a year-month-day value makes parse throw ParseException,
    	// which propagates out of handle.
    	DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    	List tables = new ArrayList();
    	for(int i = 0; tableIds != null && i < tableIds.length; i++){
    		DecisionTable table = new DecisionTable();
    		table.setCreatedBy(userName);
    		table.setUpdatedBy(userName);
    		table.setTableId(tableIds[i]);
    		// Each table takes the ruleId that getObjectByInput set on the rule before calling
    		// this method.
    		table.setRuleId(rule.getRuleId());
    		// Start dates are matched to table ids by position. An empty string leaves that
    		// table's start date unset, and a missing versionStartDate parameter leaves all of
    		// them unset.
    		if(versionStartDates != null && !"".equals(versionStartDates[i])) {
    			table.setVersionStartDate(format.parse(versionStartDates[i]));
    		}
    		tables.add(table);
    	}
    	
    	return tables;
    }
}
