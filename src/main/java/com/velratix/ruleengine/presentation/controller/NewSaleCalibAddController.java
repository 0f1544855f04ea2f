/*
 * Adds a single calibration record for the department bound from the request. The Calib is filled
 * from request parameters and stamped with the session user. Each of its four rule ids (subject,
 * deliver, priority, follow-up) that is set is looked up, and that rule must have a version
 * number. The record then gets an id from a MAXID dispatch and the business line type, and is
 * inserted through the same INSERT_BATCH dispatch as a one-element list. Errors render the shared
 * error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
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

public class NewSaleCalibAddController extends BaseController {
	/**
	 * Message thrown when a referenced rule has no version; it carries the rule name and id and
	 * can be overridden through setExceptionMsg.
	 */
	private String exceptionMsg="规则[1]未设置有效版本，无法新增口径，请先设置好规则，规则ID：[2]";
	
	public void setExceptionMsg(String exceptionMsg) {
		this.exceptionMsg = exceptionMsg;
	}
	
	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			String createdBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			
			Calib obj=(Calib) this.getObjectByInput(request);
			
			String businessRuleLineType=request.getParameter("businessRuleLineType");
			// departmentList holds the quoted code for the view string, while departmentLists
			// holds the raw code set on the Calib.
			List departmentLists=new ArrayList();
			List departmentList=new ArrayList();
			departmentList.add("'"+obj.getDepartmentCode()+"'");
			departmentLists.add(obj.getDepartmentCode());
			obj.setDepartmentCodes(departmentLists);
			obj.setCreatedBy(createdBy);
			obj.setUpdatedBy(updatedBy);
			// The business line is checked after the Calib is prepared but before any dispatch.
			if(CommonFunctions.isEmpty(businessRuleLineType)){
				throw new WebException("业务条线不能为空！");
			}
			
			//校验口径关联的各节点规则是否已设置有效版本，未设置则提示
			this.validateSubjectRuleVersionNo(obj);
			this.validateDeliverRuleVersionNo(obj);
			this.validatePriorityRuleVersionNo(obj);
			this.validateFollowUpRuleVersionNo(obj);
			
			
			List list=new ArrayList();

			ActionDTO actionDTO8 = new ActionDTO();
			actionDTO8.setOperationType("MAXID"); 
			// The id is requested only after every rule check has passed.
			String calibMaxId = (String)dispatch.dispatchRequest(actionDTO8,"calib2Action");
			obj.setCalibId(calibMaxId);
			obj.setBussinessLineType(businessRuleLineType);
			// Even a single record is inserted through the batch operation, wrapped in a
			// one-element list.
			list.add(obj);
			ActionDTO actionDTO1 = new ActionDTO();
			actionDTO1.setOperationType("INSERT_BATCH");
			actionDTO1.setObject(list);
			dispatch.dispatchRequest(actionDTO1,"newSaleCalibAction");

			// For example, department D01 reaches the view as ['D01'].
			model.put("departmentCodes", departmentList.toString());
			
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	
	private Calib getObjectByInput(HttpServletRequest request) throws Exception {
		Calib obj=new Calib();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
	/**
	 * The four validators differ only in which rule id they read. Each one skips a blank id or a
	 * rule that VIEW does not find, and throws only for a found rule with an empty versionNo.
	 */
	private void validateSubjectRuleVersionNo(Calib obj)
	throws Exception {
		if (!CommonFunctions.isEmpty(obj.getSubjectRuleId())) {
			//校验规则是否已设置有效版本
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getSubjectRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,"decisionRuleAction");
			if (dr != null) {
				if (CommonFunctions.isEmpty(dr.getVersionNo())) {
					throw new WebException(exceptionMsg.replaceAll("[1]",dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
				}
			}
		}
	}
	
	private void validateDeliverRuleVersionNo(Calib obj)
	throws Exception {
		if (!CommonFunctions.isEmpty(obj.getDeliverRuleId())) {
			//校验规则是否已设置有效版本
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getDeliverRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,"decisionRuleAction");
			if (dr != null) {
				if (CommonFunctions.isEmpty(dr.getVersionNo())) {
					throw new WebException(exceptionMsg.replaceAll("[1]",dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
				}
			}
		}
	}
	
	private void validatePriorityRuleVersionNo(Calib obj)
	throws Exception {
		if (!CommonFunctions.isEmpty(obj.getPriorityRuleId())) {
			//校验规则是否已设置有效版本
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getPriorityRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,"decisionRuleAction");
			if (dr != null) {
				if (CommonFunctions.isEmpty(dr.getVersionNo())) {
					throw new WebException(exceptionMsg.replaceAll("[1]",dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
				}
			}
		}
	}
	
	private void validateFollowUpRuleVersionNo(Calib obj)
	throws Exception {
		if (!CommonFunctions.isEmpty(obj.getFollowUpRuleId())) {
			//校验规则是否已设置有效版本
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getFollowUpRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,"decisionRuleAction");
			if (dr != null) {
				if (CommonFunctions.isEmpty(dr.getVersionNo())) {
					throw new WebException(exceptionMsg.replaceAll("[1]",dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
				}
			}
		}
	}
}
