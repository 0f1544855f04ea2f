/*
 * Loads one Calib1 for editing. It fetches the Calib1 by ID through a VIEW dispatch, then adds
 * four cached lookup lists for the form's selection fields. A blank or missing ID, or any later
 * failure, ends on the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib1UpdateInputController extends BaseController {
	protected ModelAndView handle(HttpServletRequest request,HttpServletResponse response) throws Exception{
		Map model = new HashMap();
		try {
			String objectId = request.getParameter("calib1ID");
			// A blank or whitespace-only ID collapses to null so the next check rejects it.
			// Surrounding spaces are trimmed, so " 42 " is looked up as "42".
			objectId = objectId == null || objectId.trim().equals("") ?null:objectId.trim();
			if (objectId == null) {
			throw new WebException("无效编号");
			}
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("VIEW");
			// VIEW takes the bare ID string rather than a Calib1, and the result is cast to
			// Calib1.
			actionDTO.setObject(objectId);

			Calib1 obj = (Calib1)dispatch.dispatchRequest(actionDTO, "calib1Action");
			model.put("calib1", obj);
			//业务部门
			List departmentList = WebCacheUtil.getDepartmentList(request);
			model.put("departmentList", departmentList);
			//规则部门
			List ruleDepartmentList = WebCacheUtil.getRuleDepartmentList(request);
			model.put("ruleDepartmentList", ruleDepartmentList);
			//渠道细项
			List channelDefineList = WebCacheUtil.getChannelDefineList(request);
			model.put("channelDefineList", channelDefineList);
			// 客户来源
			List customerSourceList = WebCacheUtil.getCustomerSourceList(request);
			model.put("customerSourceList", customerSourceList);
			return new ModelAndView(getFormView(), model);
		} catch(Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
}
