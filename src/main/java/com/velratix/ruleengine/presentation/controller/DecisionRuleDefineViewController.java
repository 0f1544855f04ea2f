/*
 * Loads one decision rule definition for display. After a permission check it reads the trimmed
 * ruleDefineId parameter and asks decisionRuleDefineAction for that definition with operation
 * VIEW2. It then sorts the definition's column definitions into a conclusion, a message and an
 * ordered list of conditions for the form view, and adds the business-type and rule-fact-type
 * maps. Any failure is caught and rendered on the shared error page with the message and stack
 * trace, including a failed permission check or a missing id.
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

public class DecisionRuleDefineViewController extends BaseController {

	@Override
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request, 
            HttpServletResponse response) throws Exception {
		Map model = new HashMap();
	
        try{
	
	 	    if(! validateUserPopedom(request,response)){
	 	        throw new WebException("用户权限不足，无法访问！");
	 	    }
	         
            String objectId = request.getParameter("ruleDefineId");
            // Blank or whitespace-only ids become null, so the next check rejects them the same
            // way as a missing parameter; for example "  " is rejected while " 42 " becomes "42".
            objectId = (objectId==null||objectId.trim().equals(""))?null:objectId.trim();
            
            if(objectId==null) throw new WebException("无效编号");

            ActionDTO actionDTO=new ActionDTO();
            actionDTO.setOperationType("VIEW2");
            actionDTO.setObject(objectId);
            
            DecisionRuleDefine obj=(DecisionRuleDefine)dispatch.dispatchRequest(actionDTO, "decisionRuleDefineAction");
            
            List columnDefines = obj.getColumnDefines();
            List conditions = new ArrayList();
            for(int i = 0; i < columnDefines.size(); i++){
            	DecisionColumnDefine dcd = (DecisionColumnDefine)columnDefines.get(i);
            	// Each column is placed by the first flag that matches, checked in the order
            	// conclusion, message, condition. If several columns are conclusions or messages,
            	// the last one in the list wins because put replaces the earlier value, and
            	// columns with none of the flags are dropped.
            	if(dcd.isConclusion()){
            		model.put("conclusion", dcd);    
            	}else if(dcd.isMessage()){
            		model.put("message", dcd);   
            	}else if(dcd.isCondition()){
            		conditions.add(dcd);
            	}
            }
            model.put("conditions", conditions);   
            
            model.put("decisionRuleDefine", obj);
            
            model.put("decisionRuleDefine", obj);

            model.put("decisionColumnDefineList",obj.getColumnDefines());
            //*******业务类型 *******//
            Map businessTypeMap = ContantsCharater.BUS_TYPE_MAP;
            model.put("businessTypeMap", businessTypeMap); 
            Map ruleFactMap = ContantsCharater.RULE_FACT_TYPE_MAP; 
            //*******业务类型 end*******//
            model.put("ruleFactMap", ruleFactMap); 

        	return new ModelAndView(getFormView(), model);
		}catch(Exception e){
		    e.printStackTrace();
		    // A fresh map replaces the partly filled model so the error page receives only the
		    // error entries.
		    model = new HashMap();
            model.put("errorMsg",e.getMessage());
            model.put("exception",StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg",model);	
		}
    }

}
