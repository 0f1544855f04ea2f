/*
 * Creates a decision-rule batch with one rule per selected department. Each selectOptions value
 * becomes a DecisionRule for the posted ruleDefineId, named from the department text and a
 * timestamp. The batch itself is bound from the request, and the batch with its rules is sent as a
 * single INSERT to batchRuleRelationAction. Failures, including a missing session user, go to the
 * common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CommonParam;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class BatchRuleAddController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Map model = new HashMap();
		List decisionRules = new ArrayList();
		
		try {
			if(UserSession.getUser(request) == null)
			{
				throw new WebException("用户已超时，请重新登录");
			}
			String[] selectOptions =  request.getParameterValues("selectOptions");
			// With no selections the batch is still inserted, with an empty rule list.
			if(selectOptions!=null && selectOptions.length>0){
				for(int i=0;i<selectOptions.length;i++){
					DecisionRule obj = getDecisionRuleByRequest(request,selectOptions[i]);
					decisionRules.add(obj);
				}
			}
			
			DecisionRuleBatch batch = getBatchByInput(request);
			// Rules are attached to the batch before the insert, so a single dispatch carries both
			// the batch and its rules.
			batch.setDecisionRules(decisionRules);
			insertDecisionRule(batch);

			return new ModelAndView(this.getFormView(), model);

		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	private void insertDecisionRule(DecisionRuleBatch obj) {
		final ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("INSERT");
		actionDTO.setObject(obj);
		this.dispatch.dispatchRequest(actionDTO, "batchRuleRelationAction");
	}

	private DecisionRuleBatch getBatchByInput(final HttpServletRequest request)
			throws Exception {
		final DecisionRuleBatch obj = new DecisionRuleBatch();
		DTOBuilder.setDTOValue(request, obj);
		// Both audit fields take the principal id of the session user.
		obj.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		obj.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		return obj;
	}
	//生成决策规则，规则名字为部门名加时间
	private DecisionRule getDecisionRuleByRequest(final HttpServletRequest request,String selectOption)
			throws Exception {
		String departmentName = "";
		final DecisionRule dr = new DecisionRule();
		dr.setDepartmentCode(selectOption);
		dr.setRuleDefineId(request.getParameter("ruleDefineId"));
		// yyMMddHHmmss gives a 12-digit stamp with two digits each from year to seconds, so rules
		// created in the same second share the same stamp.
		DateFormat df = new SimpleDateFormat("yyMMddHHmmss");
		String time = df.format(new Date());
		
		List departmentList = WebCacheUtil.getDepartmentList(request);
		// Finds the department whose name equals the selected code. With no match the rule name is
		// only the stamp; with several matches the last one wins.
		for(int i = 0 ; i < departmentList.size() ; i++){
			CommonParam cp = (CommonParam) departmentList.get(i);
			if(selectOption.equals(cp.getName()))
			{
				departmentName = cp.getText();
			}
		}
		// For example, department text Finance followed by the 12-digit stamp gives Finance plus
		// those digits, with no separator.
		dr.setRuleName(departmentName+time);
		dr.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		dr.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		return dr;
	}
}
