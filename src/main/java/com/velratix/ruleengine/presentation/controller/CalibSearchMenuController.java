/*
 * Prepares the empty calibration title search form. It computes the same show/hide flag as the
 * search handler, by searching userPopedomAction for the user's permission record, and looks up
 * the dimension definition for the requested calibType. It also fills the code maps that the
 * form's selection lists use. Any exception replaces the model and routes to the shared error
 * page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.um.domain.User;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 校正标题多条件共同搜索的搜索信息展示Controller
 */

public class CalibSearchMenuController extends BaseController {
	
	@Override
	protected ModelAndView handle(HttpServletRequest request,HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();

		String isDisplay = "";
		
		try {
			
			//获取当前用户信息
			User user = UserSession.getUser(request);
			String englishName = user.getPrincipal().getPrincipalid();
			
			//根据当前用户查询他的数据权限
			UserPopedom userPopedom = new UserPopedom();
			userPopedom.setEnglishName(englishName);
			userPopedom.setIsValidate("4");
			
			ActionDTO isDisplayDTO = new ActionDTO();
			isDisplayDTO.setOperationType("SEARCH");
			isDisplayDTO.setObject(userPopedom);
			List list = (List)dispatch.dispatchRequest(isDisplayDTO, "userPopedomAction");
			// Both a null and an empty result set the flag to "0"; only a non-empty list gives
			// "1".
			if( list != null && !list.isEmpty()){
				isDisplay = "1";//显示
			}else{
				isDisplay = "0";//隐藏
			}
			
			model.put("isDisplay", isDisplay);
			
			// This handler has no empty check on calibType, unlike the search handler, so an
			// absent parameter reaches WebCacheUtil.getCalibDimen as null.
			String calibType = request.getParameter("calibType");
			CalibDimensionality cd=WebCacheUtil.getCalibDimen(request, calibType);
			
			//构造其他页面信息
			model.put("calibDimen",cd);
			model.put("channelSourceMap",ContantsCharater.CHANNEL_SOURCE_MAP);
		    model.put("businessTypeMap",ContantsCharater.BUSINESS_TYPE_MAP);
		    model.put("bussinessSourceMap",ContantsCharater.BUSSINESS_SOURCE_MAP);
		    model.put("applyTypeMap",ContantsCharater.APPLY_TYPE_MAP);
		    model.put("touchTypeMap",ContantsCharater.TOUCH_TYPE_MAP);
		    model.put("bizTypeMap",ContantsCharater.BIZ_TYPE_MAP);
		    model.put("ruleTypeMap",ContantsCharater.RULE_TYPE_MAP);
			return new ModelAndView(getFormView(), model);
		} catch (Exception ex) {
			ex.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", ex.getMessage());
			model.put("exception", StringUtil.getThrowableString(ex));
			return new ModelAndView("/common/error_msg", model);
		}
	}

}
