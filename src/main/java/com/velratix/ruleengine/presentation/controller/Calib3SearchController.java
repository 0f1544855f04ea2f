/*
 * Shows a paged list of Calib3 records that match the search form. handle loads four lookup maps
 * from ContantsCharater into the model. It builds Calib3 criteria from the request and the user's
 * department, dispatches SEARCH to calib3Action and stores the result as calib3List. The map
 * returned by PaginationController.page becomes the model, and a DecisionRule filled from the same
 * parameters is added to it as decisionRuleSearch. On any exception, a fresh error-only map goes
 * to /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib3;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib3SearchController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);
			model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);
			model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);
			model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);
			
			/**
			 * 查询条件
			 */
			Calib3 rule=getObjectForSearch(request);		
			model.put("calib3Search", rule);
			
			ActionDTO actionDTO = new ActionDTO();
	        actionDTO.setOperationType("SEARCH");
	        actionDTO.setObject(rule);
	        List calib3List = (List) this.dispatch.dispatchRequest(actionDTO, "calib3Action");
	        model.put("calib3List", calib3List);
	        
	        // page is told the list key, calib3List, so the list must be put in first. Its
	        // returned map replaces the model, and later puts go into it.
	        model = PaginationController.page(request, "QueryCalib3List", model, "calib3List");
	        
	        /**
	         * 可能结果的查询条件
	         */
	        DecisionRule decisionrule=geDecisionResultForSearch(request);
	        
	        model.put("decisionRuleSearch", decisionrule);
	        
			return new ModelAndView(getFormView(), model);

		} catch (final Exception e) {
			e.printStackTrace();
			// The new map drops the lookup maps and results, so the error view receives only
			// errorMsg and the exception text.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}

	}
	
	/**
	 * 内部方法：获取输入对象
	 * @param request
	 * @return
	 * @throws Exception
	 */
	private Calib3 getObjectForSearch(HttpServletRequest request) throws Exception {
		Calib3 obj = new Calib3();
		DTOBuilder.setDTOValue(request,obj);
		
		/**
		 * 登录用户所在机构 -- 归属机构
		 */
		obj.setUserDept(WebCacheUtil.getUserDept(request));
		return obj;
	}
	/**
	 * 内部方法：获取评级结果查询条件
	 * @param request
	 * @return
	 * @throws Exception
	 */
	private DecisionRule geDecisionResultForSearch(HttpServletRequest request) throws Exception {
		DecisionRule obj = new DecisionRule();
		// Built from the same request parameters and only passed to the view; no search runs on it
		// here.
		DTOBuilder.setDTOValue(request,obj);
		return obj;
	}

}
