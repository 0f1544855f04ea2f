package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 新销售批次批量删除控制类
 *
 */
public class NewSaleDecisionRuleBatchDeleteController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, 
			HttpServletResponse response) throws Exception {

		Map model = new HashMap();
		List ruleList = new ArrayList();
		DecisionRuleBatch batch = new DecisionRuleBatch();
		try {
            if (UserSession.getUser(request) == null) {
                throw new WebException("用户已超时，请重新登录");
            }
    		String[] batchIds = request.getParameterValues("objectId");
    		DecisionRuleBatch[] objs = null;
    		DecisionRuleVersion ruleVersionTemp = null;
    		if(batchIds != null && batchIds.length > 0){
    			objs = new DecisionRuleBatch[batchIds.length];
    			for(int i=0; i<batchIds.length; i++){
    				ruleVersionTemp = getRuleVersionByInput(request);
    				batch = getBatchById(batchIds[i]);
    				batch.setDeletedBy(ruleVersionTemp.getCreatedBy());
    				objs[i] = batch;
    				if(CommonFunctions.isEmpty(batch.getDecisionRules())) {
    					continue;
    				}
    				DecisionRule dr = (DecisionRule)batch.getDecisionRules().get(0);
    				for(int j=0; j<batch.getDecisionRules().size(); j++) {
    					CalibRule calibRuleTemp = new CalibRule();
    					calibRuleTemp.setRuleId(((DecisionRule)batch.getDecisionRules().get(j)).getRuleId());
    					if(!CommonFunctions.isEmpty(getCalibRuleList(calibRuleTemp))) {
    						throw new WebException("批次号：" + batchIds[i] + "有关联规则实例，请先删除所有实例后再删除批次信息！");
    					}
    				}
    			}
    			if(objs == null){
    				throw new WebException("没有选中要失效的批次！");
    			}
    			ActionDTO actionDTO = new ActionDTO();
    			actionDTO.setOperationType("DELETE");
    			actionDTO.setObject(objs);
    			dispatch.dispatchRequest(actionDTO, "newSaleDecisionRuleBatchAction");
    		} else {
    			throw new WebException("没有选中要失效的批次");
    		}
			return new ModelAndView(getFormView(),model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView(getFormView(), model);
		}
		
	}

	/**
	 * 根据当前登录用户构造版本Bean
	 * 
	 * @param request
	 * @return
	 */
	private DecisionRuleVersion getRuleVersionByInput(HttpServletRequest request) throws Exception{
		String userName = UserSession.getUser(request).getPrincipal().getPrincipalid();
		DecisionRuleVersion ruleVersion = new DecisionRuleVersion();
		ruleVersion.setCreatedBy(userName);
		ruleVersion.setUpdatedBy(userName);
		return ruleVersion;
	}
	
	
	/**
	 * 根据批次ID,查询批次信息
	 * 
	 * @param batchId
	 * @return DecisionRuleBatch
	 */
	private DecisionRuleBatch getBatchById(String batchId)  {
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("VIEW");
		actionDTO.setObject(batchId.trim());
		DecisionRuleBatch batch = (DecisionRuleBatch) dispatch.dispatchRequest(actionDTO, "decisionRuleBatchAction");
		return batch;
	}
	
	/**
	 * 根据calibRule获取规则实例列表
	 * 
	 * @param calibRule
	 * @return
	 */
	private List getCalibRuleList(CalibRule calibRule) {
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH");
		actionDTO.setObject(calibRule);
		List list = (List) dispatch.dispatchRequest(actionDTO, "calibRuleAction");
		return list;
	}
}
