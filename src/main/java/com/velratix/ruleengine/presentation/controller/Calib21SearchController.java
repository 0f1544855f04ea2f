/*
 * Serves the Calib21 search results page. The four lookup maps are put into the model. Request
 * parameters are bound into a Calib21 together with the logged-in user's department, and that
 * object is sent as a SEARCH to calib21Action. The resulting list is paged under QueryCalib21List,
 * and a DecisionRule bound from the same parameters is added afterwards.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib21;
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

public class Calib21SearchController extends BaseController {
	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);
			model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);
			model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);
			model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);

			// 查询条件回传,用于页面显示查询结果说明
			Calib21 rule = getObjectForSearch(request);
			model.put("calib21Search", rule);

			// 查询结果集及分页处理
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(rule);

			List calib21List = (List) dispatch.dispatchRequest(actionDTO, "calib21Action");
			model.put("calib21List", calib21List);

			// The model must be reassigned from page's return value. calib21List has to be present
			// beforehand because page is told that key.
			model = PaginationController.page(request, "QueryCalib21List", model, "calib21List");

			// This is put after paging, into the map returned by page.
			DecisionRule decisionrule = geDecisionResultForSearch(request);
			model.put("decisionRuleSearch", decisionrule);

			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			// Replacing the map removes the lookup maps and partial results, so the error page
			// sees only errorMsg and exception.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	private Calib21 getObjectForSearch(HttpServletRequest request) throws Exception {
		Calib21 obj = new Calib21();
		// userDept is set after binding, so it overrides any value the binding filled in.
		DTOBuilder.setDTOValue(request, obj);
		// 登入用户部门赋值
		obj.setUserDept(WebCacheUtil.getUserDept(request));
		return obj;
	}

	private DecisionRule geDecisionResultForSearch(HttpServletRequest request) throws Exception {
		DecisionRule obj = new DecisionRule();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
