/*
 * Answers a JSONP request with decision rule lists for one department and business line. It
 * resolves the CalibDimensionality for calibType. When its business type string is exactly
 * W1,W2,W3,W4, it runs four SEARCH dispatches through getList, one per code, and stores the
 * results under four keys. The map is serialized with JSONObject, wrapped in the cleaned callback
 * name and written straight to the response, so no view is rendered. Errors go to the common error
 * page instead.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.springframework.web.servlet.ModelAndView;

public class NewSaleCalibGetDecisionRuleController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String businessType = "";
		// The four codes stay empty strings unless the exact-match branch below fills them.
		String businessType1 = "";
		String businessType2 = "";
		String businessType3 = "";
		String businessType4 = "";
		List list = null;
		List list1 = null;
		List list2 = null;
		List list3 = null;
		List list4 = null;
		Map model = new HashMap();
		Map map = new HashMap();
		try {
			String departmentCode = request.getParameter("departmentCode")
					;
			String bussinessLineType = request
					.getParameter("businessRuleLineType")
					;
			String calibType=request.getParameter("calibType");
			String callback=request.getParameter("jsoncallback");
			// keep only characters valid in a JavaScript function name
			if(callback != null){
				// Drops every character other than letters, digits, underscore, dollar and dot;
				// for example "cb(1);x" becomes "cb1x".
				callback = callback.replaceAll("[^\\w$.]", "");
			}
			CalibDimensionality cd = WebCacheUtil.getCalibDimen(request,calibType);
			// A null or empty business type aborts with a WebException, which the catch turns into
			// the error page.
			if(cd.getCalibBusinessType()==null || cd.getCalibBusinessType().equals("")){
			  throw new WebException("口径业务类型不能为空");				
			}
			// Only this exact string with four codes in this order is split; any other non-empty
			// value leaves the map empty, so the body is the callback wrapped around {}.
			if(cd.getCalibBusinessType().equals("W1,W2,W3,W4")){
			String [] cbts  = cd.getCalibBusinessType().split(",");
			businessType1 = cbts[0];
			businessType2 = cbts[1];
			businessType3 = cbts[2];
			businessType4 = cbts[3];
			}
			if(cd.getCalibBusinessType().equals("W1,W2,W3,W4")){
			list1 = getList(departmentCode, businessType1, bussinessLineType);
			list2 = getList(departmentCode, businessType2, bussinessLineType);
			// The last two searches pass null instead of the requested business line.
			list3 = getList(departmentCode, businessType3, null);
			list4 = getList(departmentCode, businessType4, null);
			map.put("subjectRule",list1);
			map.put("deliverRule",list2);
			map.put("priorityRule",list3);
			map.put("followUpRule",list4);
			
			}
			// 回调函数名只保留合法的标识符字符，防止脚本注入
			String safeCallback = String.valueOf(callback).replaceAll("[^A-Za-z0-9_$.]", "");
			response.setContentType("application/json;charset=GBK");		
			// The output has the form name(json); a callback cb with an empty map writes cb({}),
			// and an absent jsoncallback becomes the text null through String.valueOf.
			response.getWriter().write(safeCallback+"("+JSONObject.fromObject(map).toString()+")");		
			// Returns null because the body has already been written and no view should be
			// resolved.
			return null;

		} catch (Exception e) {
			e.printStackTrace();	
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	/**
	 * 查询决策规则列表。
	 * @param departmentCode
	 * @param businessType
	 * @param bussinessLineType
	 * @return 决策规则列表。
	 * @throws Exception
	 */
	private List getList(String departmentCode, String businessType,
			String bussinessLineType) throws Exception {
		// Builds a DecisionRule filter from the three values, dispatches it as a SEARCH to
		// newSaleDecisionRuleAction, and casts the result to List.
		DecisionRule obj=new DecisionRule();
		obj.setDepartmentCode(departmentCode);
		obj.setBusinessType(businessType);
		obj.setBussinessLineType(bussinessLineType);
		 ActionDTO actionDTO = new ActionDTO();
         actionDTO.setOperationType("SEARCH"); 
         actionDTO.setObject(obj);
		List decisionRuleList =(List)dispatch.dispatchRequest(actionDTO,"newSaleDecisionRuleAction");
		return decisionRuleList;
	}

}
