/*
 * Creates a Calib5 record from a submitted form. handle binds request parameters onto a new Calib5
 * and sets the session user as creator and updater. It checks the forbidden, must and limit rule
 * ids in that order, and each referenced rule must have a version number. Only when all checks
 * pass does it fetch an id via a MAXID request and dispatch INSERT to calib5Action. Errors become
 * the /common/error_msg view, and success returns the form view with an empty model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib5;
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

public class Calib5AddController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {

			// 获取当前用户ID，用于保存操作人
			String createdBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			// 获取对象
			Calib5 obj = getObjectByInput(request);

			obj.setCreatedBy(createdBy);
			obj.setUpdatedBy(updatedBy);

			/*
			 * 校验禁止规则的规则版本号是否存在
			 * */
			validateForbiddenRuleVersionNo(obj);
			
			/*
			 * 校验必须规则的规则版本号是否存在
			 */
			validateMustRuleVersionNo(obj);

			/*
			 * 校验限制规则的规则版本号是否存在
			 */
			validateLimitRuleVersionNo(obj);
			// The id is requested last, so a failed check never consumes one. The String result is
			// set as calibId so that the INSERT carries it.
			ActionDTO maxIdAction = new ActionDTO();
			maxIdAction.setOperationType("MAXID");
			String calib5MaxId = (String) this.dispatch.dispatchRequest(
					maxIdAction, "calib2Action");
			obj.setCalibId(calib5MaxId);

			ActionDTO insertAction = new ActionDTO();
			insertAction.setOperationType("INSERT");
			insertAction.setObject(obj);
			this.dispatch.dispatchRequest(insertAction, "calib5Action");
		
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
		return new ModelAndView(this.getFormView(), model);
	}
	
	private Calib5 getObjectByInput(HttpServletRequest request) throws Exception {
		Calib5 obj = new Calib5();
		// Only request values are bound here. handle adds the user stamps and the id after this
		// returns.
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
	
	/*
	 * 校验禁止规则的规则版本号是否存在
	 */
	private void validateForbiddenRuleVersionNo(Calib5 obj) throws Exception{
		//禁止规则不为空
		if (!CommonFunctions.isEmpty(obj.getForbiddenRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getForbiddenRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			// A null lookup result lets the add continue. Only a found rule whose versionNo is
			// empty stops it, and the WebException names the rule and its id.
			if (dr != null) {
				if(CommonFunctions.isEmpty(dr.getVersionNo())){
					throw new WebException("规则“" + dr.getRuleName() + "”未设置有效版本，无法新增口径，请先设置好规则，规则ID：" + dr.getRuleId());
				}
			}
		}

	}
	
	/*
	 * 校验必须规则的规则版本号是否存在
	 * */
	private void validateMustRuleVersionNo(Calib5 obj){
		//必须规则不为空
		if (!CommonFunctions.isEmpty(obj.getMustRuleId())) {
			// Mirrors the forbidden-rule check for mustRuleId, skipping the lookup when the id is
			// empty.
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getMustRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null) {
				if(CommonFunctions.isEmpty(dr.getVersionNo())){
					throw new WebException("规则“" + dr.getRuleName() + "”未设置有效版本，无法新增口径，请先设置好规则，规则ID：" + dr.getRuleId());
				}
			}
		}
	}
	
	/*
	 * 校验限制规则的规则版本号是否存在
	 * */
	private void validateLimitRuleVersionNo(Calib5 obj){
		//限制规则不为空
		if (!CommonFunctions.isEmpty(obj.getLimitRuleId())) {
			// Mirrors the same check for limitRuleId. An empty id skips the lookup and the check
			// passes.
			ActionDTO action = new ActionDTO();	
			action.setOperationType("VIEW");
			action.setObject(obj.getLimitRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null) {
				if(CommonFunctions.isEmpty(dr.getVersionNo())){
					throw new WebException("规则“" + dr.getRuleName() + "”未设置有效版本，无法新增口径，请先设置好规则，规则ID：" + dr.getRuleId());
				}
			}
		}
	}
}
