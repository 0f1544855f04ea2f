/*
 * Builds an agent-define search result page. Request parameters are bound into an AgentDefine
 * filter stamped with the user's department, and the filter is sent as a SEARCH1 operation to
 * collectionPackageAction. The returned list is paged under the QueryAgentDefineList key before
 * the form view is rendered.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.AgentDefine;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class AgentDefineSearchController extends BaseController {
	protected ModelAndView handle(final HttpServletRequest request,
			final HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		// 首先获取查询条件的值
		final AgentDefine ad = this.getObjectForSearch(request);
		// The filter goes back into the model so the form can show the criteria that were entered
		// again.
		model.put("agentDefineSearch", ad);
		final ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH1");
		actionDTO.setObject(ad);
		final List cpList = (List) this.dispatch.dispatchRequest(actionDTO, "collectionPackageAction");
		model.put("agentDefineList", cpList);
		// The returned map becomes the model from here on, so entries must be put before this
		// call.
		model = PaginationController.page(request, "QueryAgentDefineList",
				model, "agentDefineList");
		return new ModelAndView(this.getFormView(), model);
	}

	private AgentDefine getObjectForSearch(final HttpServletRequest request) throws Exception {
		final AgentDefine obj = new AgentDefine();
		DTOBuilder.setDTOValue(request, obj);
		// The department comes from the user's cached data rather than the request, which limits
		// the search to that department.
		obj.setUserDept(WebCacheUtil.getUserDept(request));
		return obj;
	}

}
