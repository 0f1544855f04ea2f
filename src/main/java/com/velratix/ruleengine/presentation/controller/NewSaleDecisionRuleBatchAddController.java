/*
 * Creates a new decision-rule batch from the form, with one decision rule for each selected
 * department. It needs a logged-in user. It binds the request onto the batch and looks up the
 * display name of the business type in BUS_TYPE_MAP. It then finds the rule define for that type,
 * builds the rules and sends the batch, rules attached, in a single INSERT through the dispatcher.
 * On success the form view gets the selected department codes and the business-line type. Any
 * exception replaces the model with error details for the error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 批次添加控制类
 *
 */
public class NewSaleDecisionRuleBatchAddController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		List decisionRules = new ArrayList();
		String businessType = "";
		try {
            // This check runs before any helper reads the user's principal, since those helpers
            // dereference it.
            if (UserSession.getUser(request) == null) {
                throw new WebException("用户已超时，请重新登录");
            }
			DecisionRuleBatch batch = getBatchByInput(request);
			Map temp = ContantsCharater.BUS_TYPE_MAP;
			// The loop scans the keys linearly for the batch's business type. If no key matches,
			// businessType stays "".
			Iterator it = temp.keySet().iterator();
			while(it.hasNext()) {
			    String key = (String) it.next();
			    if(batch.getBusinessType().equals(key)) {
			        businessType = (String) temp.get(key);
			        break;
			    }
			}
			List drdList = getRuleDefineList(batch.getBusinessType());
			// A null result, or more than one define, is rejected. The single define's ID is
			// stamped onto every rule built below.
			if(drdList == null || drdList.size() > 1) {
				throw new WebException("业务类型:" + batch.getBusinessType() + "只能对应一个规则定义");
			}
			DecisionRuleDefine drd = (DecisionRuleDefine)drdList.get(0);
			String[] selectOptions = request.getParameterValues("departmentCode");
			String bussinessLineType = request.getParameter("bussinessLineType");
			List departmentList = new ArrayList();
			if(selectOptions != null && selectOptions.length > 0){
				for(int i =0; i<selectOptions.length; i++){
				    // A value containing "tp" gets no rule, but it is still listed in
				    // departmentList below. Blank values skip both steps.
				    if(!CommonFunctions.isEmpty(selectOptions[i]) && !selectOptions[i].contains("tp")){
				        DecisionRule dr = getDecisionRuleByRequest(request,selectOptions[i]);
					    String cityName = WebCacheUtil.getCityName(request, selectOptions[i]);
					    // The rule name joins three parts with hyphens: the batch name, the city
					    // name and the first six characters of the type's display name. Batch
					    // "B1", city "X" and display "ABCDEFGH" give "B1-X-ABCDEF".
					    dr.setRuleName(batch.getBatchName()+ "-" + cityName + "-" + businessType.substring(0, 6));
					    dr.setRuleDefineId(drd.getRuleDefineId());
					    decisionRules.add(dr);
					}
					if(!CommonFunctions.isEmpty(selectOptions[i])) {
						// Each code is wrapped in single quotes, so List.toString later yields
						// text such as "['0101', '0202']".
						departmentList.add("'" + selectOptions[i] + "'");
					}
				}
			}
			// The rules are attached before the insert, so the batch and its rules go out in one
			// dispatch.
			batch.setDecisionRules(decisionRules);
			insertBatch(batch);
			if(!CommonFunctions.isEmpty(selectOptions)) {
				model.put("departmentCodes", departmentList.toString());
			}
			if(!CommonFunctions.isEmpty(bussinessLineType)) {
				model.put("bussinessLineType", bussinessLineType);
			}
			return new ModelAndView(getFormView(),model);
		} catch (Exception e) {
			e.printStackTrace();
			// The model is reset so the error view sees none of the partial values.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	/**
	 * 根据机构代码和当前用户构造规则对象
	 * 
	 * @param request
	 * @param selectOption
	 * @return
	 */
	private DecisionRule getDecisionRuleByRequest(HttpServletRequest request,String selectOption) throws Exception{
		// Sets only the department and the audit fields. The caller fills in the name and the
		// rule-define ID.
		DecisionRule dr = new DecisionRule();
		dr.setDepartmentCode(selectOption);
		dr.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		dr.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		return dr;
	}

	/**
	 * 将输入的值赋值给Bean对象
	 * 
	 * @param request
	 * @return
	 */
	private DecisionRuleBatch getBatchByInput(HttpServletRequest request) throws Exception{
		DecisionRuleBatch obj = new DecisionRuleBatch();
		// Request parameters are copied onto the batch first. The audit fields are then set from
		// the current principal's ID.
		DTOBuilder.setDTOValue(request, obj);
		obj.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		obj.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		return obj;
	}
	
	/**
	 * 新增批次信息
	 * 
	 * @param obj
	 */
	private void insertBatch(DecisionRuleBatch obj) {
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("INSERT");
		actionDTO.setObject(obj);
		dispatch.dispatchRequest(actionDTO, "newSaleDecisionRuleBatchAction");

	}
	
    /**
    * 根据业务类型获取规则定义列表
    * 
    * @param businessType
    * @return List
    */
	private List getRuleDefineList(String businessType){
        // The criteria carry only the business type and are searched through
        // newSaleDecisionRuleDefineAction.
        DecisionRuleDefine drd = new DecisionRuleDefine();
        drd.setBusinessType(businessType);
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("SEARCH");
        actionDTO.setObject(drd);
        return (List)dispatch.dispatchRequest(actionDTO, "newSaleDecisionRuleDefineAction");
	}
}
