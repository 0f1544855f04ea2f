/*
 * Shows the rows of a decision rule. The trimmed ruleId parameter is required. A SEARCH2 request
 * carrying it is dispatched to decisionTableAction first. A VIEW2 ActionDTO with the same id then
 * goes to decisionRuleAction, and its DecisionRule result is placed in the model under
 * decisionRowList for the form view. A missing id or any exception leads to the shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRowViewController extends BaseController{
	 protected ModelAndView handle(HttpServletRequest request,
	            HttpServletResponse response) throws Exception {
	        Map model = new HashMap();

	        try {
	        	String ruleId = request.getParameter("ruleId");
	        	// Whitespace is stripped, so " R1 " is sent as "R1"; a blank value becomes null
	        	// and is rejected with a WebException.
	        	ruleId = (ruleId != null) && !ruleId.trim().equals("")
                ? ruleId.trim() : null;
	            if(ruleId == null){
	            	throw new WebException("无效列定义ID");
	            }

	            DecisionRow objParam = new DecisionRow();
	            ActionDTO action = new ActionDTO();
				action.setOperationType("SEARCH2");
				action.setObject(ruleId);
				List dtList = (List) this.dispatch.dispatchRequest(action, "decisionTableAction");
		            	
		            ActionDTO actionDTO = new ActionDTO();
		            actionDTO.setOperationType("VIEW2");
		            actionDTO.setObject(ruleId);
		            DecisionRule dr = (DecisionRule) this.dispatch.dispatchRequest(actionDTO,"decisionRuleAction");
		            // The key decisionRowList holds the whole DecisionRule object, not a list.
		            model.put("decisionRowList", dr);
	            return new ModelAndView(getFormView(), model);
	        } catch (Exception e) {
	            e.printStackTrace();
	            model = new HashMap();
	            model.put("errorMsg", e.getMessage());
	            model.put("exception", StringUtil.getThrowableString(e));

	            return new ModelAndView("/common/error_msg", model);
	        }
	    }
	
}
