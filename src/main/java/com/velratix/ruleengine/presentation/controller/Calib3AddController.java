/*
 * Creates a Calib3 record from the add form. handle stamps creator and updater with the logged-in
 * principal id and checks each referenced forbidden, must and limit decision rule for a version
 * number. It then gets an id from calib2Action with MAXID and dispatches INSERT to calib3Action.
 * Because the checks run first, a rule without a version stops the request before any id is taken
 * or record written, and its message reaches /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib3;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib3AddController extends BaseController {
	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			String createdBy=UserSession.getUser(request).getPrincipal().getPrincipalid();
			// Both ids come from the same session principal, so a new record starts with creator
			// and updater equal.
			String updatedBy=UserSession.getUser(request).getPrincipal().getPrincipalid();
			
			Calib3 obj=this.getObjectByInput(request);
			obj.setCreatedBy(createdBy);
			obj.setUpdatedBy(updatedBy);
			
			//验证校准后实体的关联规则的版本号是否为空			
			this.validateForbiddenRuleVersionNo(obj);
			this.validateMustRuleVersionNo(obj);
			this.validateLimitRuleVersionNo(obj);
			
			//获取最大Id
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("MAXID");			
			// This MAXID request carries no object. Its result is cast to String and used directly
			// as the new calibId.
			String calib3MaxId=(String)this.dispatch.dispatchRequest(actionDTO, "calib2Action");
			obj.setCalibId(calib3MaxId);
			
			//新增校准3
			ActionDTO actionDTO1 = new ActionDTO();
			actionDTO1.setOperationType("INSERT");
			actionDTO1.setObject(obj);
			this.dispatch.dispatchRequest(actionDTO1, "calib3Action");
			return new ModelAndView(getFormView(), model);
		} catch (final Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	private Calib3 getObjectByInput(HttpServletRequest request) throws Exception {
		Calib3 obj = new Calib3();
		DTOBuilder.setDTOValue(request, obj);
		
		return obj;
	}
	/**
	 * 验证禁忌规则版本号不为空
	 * @param obj
	 * @throws Exception
	 */
	private void validateForbiddenRuleVersionNo(Calib3 obj)throws Exception{
		// An empty forbiddenRuleId skips the check, so the rule is optional. Otherwise the rule is
		// loaded by id with VIEW, a null result passes, and only a found rule with an empty
		// versionNo throws WebException naming the rule and its id.
		if(! CommonFunctions.isEmpty(obj.getForbiddenRuleId())){
			ActionDTO action =new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getForbiddenRuleId());			
			DecisionRule dr=(DecisionRule)this.dispatch.dispatchRequest(action,
                    "decisionRuleAction");			
			if(dr != null && CommonFunctions.isEmpty(dr.getVersionNo())){
				throw new WebException("规则“"+dr.getRuleName()+"”未设置有效版本，无法新增口径，请先设置好规则，规则ID："+dr.getRuleId());
			}						
		}
	}
	/**
	 * 验证必选规则版本号不为空
	 * @param obj
	 */
	private void validateMustRuleVersionNo(Calib3 obj){
		if(! CommonFunctions.isEmpty(obj.getMustRuleId())){
			ActionDTO action =new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getMustRuleId());			
			DecisionRule dr=(DecisionRule)this.dispatch.dispatchRequest(action,
                    "decisionRuleAction");			
			if(dr != null && CommonFunctions.isEmpty(dr.getVersionNo())){
				throw new WebException("规则“"+dr.getRuleName()+"”未设置有效版本，无法新增口径，请先设置好规则，规则ID："+dr.getRuleId());
			}						
		}
		
	}
	/**
	 * 验证限制规则版本号不为空
	 * @param obj
	 */
	private void validateLimitRuleVersionNo(Calib3 obj){
		// Same check for limitRuleId. As the last of the three, it runs only after the forbidden
		// and must rules have both passed.
		if(! CommonFunctions.isEmpty(obj.getLimitRuleId())){
			ActionDTO action =new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getLimitRuleId());			
			DecisionRule dr=(DecisionRule)this.dispatch.dispatchRequest(action,
                    "decisionRuleAction");			
			if(dr != null && CommonFunctions.isEmpty(dr.getVersionNo())){
				throw new WebException("规则“"+dr.getRuleName()+"”未设置有效版本，无法新增口径，请先设置好规则，规则ID："+dr.getRuleId());
			}						
		}
	}
}
