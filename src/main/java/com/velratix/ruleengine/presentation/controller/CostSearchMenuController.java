/*
 * Opens the cost search page for one business type, and the businessType parameter must be
 * non-empty. The form view receives a businessTypeMap holding only the BUS_TYPE_MAP entry whose
 * key equals that type. A missing type, or any other exception, renders /common/error_msg with the
 * message and the throwable text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CostSearchMenuController extends BaseController {

	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		try{
			String businessType=request.getParameter("businessType");

			if(CommonFunctions.isEmpty(businessType)){
				throw new WebException("业务类型不能为空。");
			}
			
			//业务类型
			Map businessTypeMap = new HashMap();
			Map temp = ContantsCharater.BUS_TYPE_MAP;
			Iterator it = temp.keySet().iterator();
			// The loop stops at the first equal key. A type that is absent from BUS_TYPE_MAP
			// leaves businessTypeMap empty instead of raising an error.
			while(it.hasNext()){
				String key = (String)it.next();
				if(businessType.equals(key)){
					businessTypeMap.put(key, temp.get(key));
					break;
				}
			}
			model.put("businessTypeMap", businessTypeMap);
			
			ModelAndView mv = new ModelAndView(getFormView(), model);
			return mv;
			
		}catch(Exception e){
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			ModelAndView mv = new ModelAndView("/common/error_msg", model);
			return mv;
		}
	}
}
