/*
 * Deletes the cost rules whose ids arrive as repeated objectId parameters. One DecisionRule is
 * built per id and stamped with the session user as both updater and deleter. The whole array is
 * sent in a single DELETE to decisionRuleAction. A request with no ids, a missing session user, or
 * a dispatch failure all raise exceptions that are caught below.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CostDeleteController extends BaseController{
	
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		try{
			String[] ruleIds = (String[])request.getParameterValues("objectId");
			// A null or empty array means no objectId parameter was sent, and it falls through to
			// the else branch and its WebException.
			if(ruleIds!=null&&ruleIds.length>0){
				
				DecisionRule objects[] = new DecisionRule[ruleIds.length];//数组
				
				if(UserSession.getUser(request)==null){
					throw new WebException("获取用户信息为空，可能是页面已经过期，请尝试刷新页面后再访问");
				}
				
				for(int i=0;i<objects.length;i++){
					objects[i] = new DecisionRule();
					objects[i].setRuleId(ruleIds[i]);
					// The user is looked up again for each id, so three ids cause six
					// UserSession.getUser calls inside this loop.
					objects[i].setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
					objects[i].setDeletedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
				}
				
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("DELETE");
				actionDTO.setObject(objects);
				dispatch.dispatchRequest(actionDTO,"decisionRuleAction");
				ModelAndView mv = new ModelAndView(getFormView(), model);
				return mv;
			}else{
				throw new WebException("没有选中要删除的对象");
			}
			
		}catch(Exception e){
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			// Failures return the normal form view rather than /common/error_msg, so errorMsg and
			// exception reach the same page that a successful delete shows.
			ModelAndView mv = new ModelAndView(getFormView(), model);
			return mv;
		}
	}
}
