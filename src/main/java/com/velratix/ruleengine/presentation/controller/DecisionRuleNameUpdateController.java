/*
 * Renames a decision rule for a logged-in user. It builds a DecisionRule from ruleId, ruleName and
 * the other request parameters copied by DTOBuilder, then stamps the updater. It replaces the name
 * with its UTF-8 URL-decoded form and sends the rule as UPDATE_NAME to decisionRuleAction.
 * Failures are shown on the shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleNameUpdateController extends BaseController {

	@Override
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request, 
            HttpServletResponse response) throws Exception {

        Map model = new HashMap();
        try{
            
            if(UserSession.getUser(request) == null) throw new WebException("用户已超时，请重新登录");

            String ruleName = request.getParameter("ruleName");
            String ruleId = request.getParameter("ruleId");

            DecisionRule obj = getObjectByInput(request,ruleName,ruleId);
            obj.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
            // The name is decoded after getObjectByInput stored the raw value, so the following
            // set overwrites it. For example "a%20b" becomes "a b", and a "+" also becomes a
            // space. A missing ruleName makes decode throw, which lands on the error page.
            ruleName = URLDecoder.decode(ruleName, "UTF-8");
            obj.setRuleName(ruleName);

            ActionDTO actionDTO=new ActionDTO();
            actionDTO.setOperationType("UPDATE_NAME");
            actionDTO.setObject(obj);

            dispatch.dispatchRequest(actionDTO,"decisionRuleAction");
            return new ModelAndView(getFormView(), model);

        }catch(Exception e){
            e.printStackTrace();

            model = new HashMap();
            model.put("errorMsg",e.getMessage());
            model.put("exception",StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg",model);
        }
    }
    
    private DecisionRule getObjectByInput(HttpServletRequest request,String ruleName,String ruleId) throws Exception {
        DecisionRule obj = new DecisionRule();
        obj.setRuleName(ruleName);
        obj.setRuleId(ruleId);
        DTOBuilder.setDTOValue(request, obj);
        return obj;
    }
}
