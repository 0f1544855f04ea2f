/*
 * Runs a calib search and renders the paged result list. Request parameters are bound onto a
 * Calib, with the user's department added, and onto a DecisionRule. The Calib must carry a
 * calibType. The matching CalibDimensionality and the shared option maps go into the model for the
 * view. The Calib is dispatched as a SEARCH to newSaleCalibAction, and the returned list is handed
 * to PaginationController under the QueryCalibList key before the form view is returned. Any
 * failure yields the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.Constants;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 接收经销商期交口径搜索请求的对象，获取经销商期交口径信息。
 * 
 */
public class NewSaleCalibSearchController extends BaseController  {

	/**
	 * 首页跳转执行的方法。查询口径数据，跳转页面到首页。
	 * 
	 * @param request
	 *            保存有页面的请求信息。
	 */
	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		Map model = new HashMap();
		 try {
			 Calib calib = getObjectForSearch(request);
			 // calibType comes from the bound request fields; without it the cache lookup below is
			 // never reached.
			 if(CommonFunctions.isEmpty(calib.getCalibType())){
			     		throw new WebException("口径类型不能为空。");
			     	}
			 CalibDimensionality cd = WebCacheUtil.getCalibDimen(request,calib.getCalibType());
			// departmentCode may be posted several times, so all its values are read.
			String[] departmentCodes = request.getParameterValues("departmentCode");
			model.put("calibDimen",cd);
			model.put("channelSourceMap",ContantsCharater.CHANNEL_SOURCE_MAP);
			model.put("businessTypeMap",ContantsCharater.BUSINESS_TYPE_MAP);
			model.put("applyTypeMap",ContantsCharater.APPLY_TYPE_MAP);
			model.put("touchTypeMap",ContantsCharater.TOUCH_TYPE_MAP);
			model.put("bizTypeMap",ContantsCharater.BIZ_TYPE_MAP);
			model.put("ruleTypeMap",ContantsCharater.RULE_TYPE_MAP);
			model.put("businessRuleLineTypeMap",Constants.bussinessLineTypeMap);
			model.put("calibSearch", calib);
			
			if (departmentCodes != null) {
				// The model gets the list's text form, so codes A and B become "[A, B]", while the
				// Calib gets the list itself to use in the search.
				model.put("departmentCodes", Arrays.asList(departmentCodes)
						.toString());
				calib.setDepartmentCodes(Arrays.asList(departmentCodes));
			}
			 ActionDTO actionDTO = new ActionDTO();
             actionDTO.setOperationType("SEARCH"); 
             actionDTO.setObject(calib);
			List calibList =(List)dispatch.dispatchRequest(actionDTO,"newSaleCalibAction");
			model.put("calibList", calibList);
			// page returns the map that is used from here on, so later puts go onto that map.
			model = PaginationController.page(request, "QueryCalibList", model, "calibList");
			
			DecisionRule decisionrule= geDecisionResultForSearch(request);
			model.put("decisionRuleSearch", decisionrule);
			
			model.put("businessRuleLineTypeMap",Constants.bussinessLineTypeMap);
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();	
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
		
	}
	
	 /**
     *  查询的条件。
     * @param request 保存有页面的请求信息。
     * @return 页面查询的条件。
     */
	private Calib getObjectForSearch(HttpServletRequest request) throws Exception{
		Calib obj = new Calib();
		// DTOBuilder copies request values onto the Calib. The user department is set afterwards,
		// so it replaces any value bound from the request.
		DTOBuilder.setDTOValue(request, obj);
    	obj.setUserDept(WebCacheUtil.getUserDept(request));
		return obj;
	}
	
	/**
	 * Binds the same request parameters onto a DecisionRule, which only reaches the view as
	 * decisionRuleSearch and plays no part in the search.
	 */
	private DecisionRule geDecisionResultForSearch(HttpServletRequest request) throws Exception{
		DecisionRule obj =new DecisionRule();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
