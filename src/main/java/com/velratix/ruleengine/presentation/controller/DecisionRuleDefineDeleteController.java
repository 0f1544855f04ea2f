/*
 * Marks one or more selected rules for deletion: each objectId parameter becomes a
 * DecisionRuleDefine carrying the id and the current principal id as updatedBy and deletedBy, and
 * the whole array goes to decisionRuleDefineAction in a single DELETE dispatch. Errors are caught
 * and returned with the same form view as success, with errorMsg and exception entries in the
 * model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleDefineDeleteController extends BaseController{

	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		Map model = new HashMap();
		try
		{
			if (!validateUserPopedom(request, response))
			{
				throw new WebException("\u7528\u6237\u6743\u9650\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8bbf\u95ee\uff01");
			}	else {
				
				String operatorPeo = UserSession.getUser(request).getPrincipal().getPrincipalid();
				
				String ruleIds[] = request.getParameterValues("objectId");
				// No objectId values, or an empty array, skip the dispatch and raise a
				// WebException that the catch below turns into an error model.
				if (ruleIds != null && ruleIds.length > 0){
					// The array is sized to the id count, so objs[i] lines up with ruleIds[i].
					DecisionRuleDefine objs[] = new DecisionRuleDefine[ruleIds.length];
					for(int i=0; i<objs.length;i++)
					{
						objs[i] = new DecisionRuleDefine();
						objs[i].setRuleDefineId(ruleIds[i]);
						objs[i].setUpdatedBy(operatorPeo);
						objs[i].setDeletedBy(operatorPeo);
					}
					
					ActionDTO actionDTO = new ActionDTO() ;
					actionDTO.setOperationType("DELETE") ;
					actionDTO.setObject(objs) ;
					dispatch.dispatchRequest(actionDTO,"decisionRuleDefineAction") ;
					return new ModelAndView(getFormView(), model);
		
				} else {
					throw new WebException("\u6ca1\u6709\u9009\u4e2d\u8981\u5931\u6548\u7684\u5bf9\u8c61");
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView(super.getFormView(),model);	
		}	
	}
}
