/*
 * Runs a decision change query: search criteria are bound from the request into a DecisionChanges,
 * kept in the model as decisionChangesSearch, and dispatched as SEARCH to decisionChangesAction.
 * The returned list is stored under decisionChangesList. The model is then handed to
 * PaginationController.page with the key QueryDecisionChangesList, and the map it returns becomes
 * the view model. Any failure goes to /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * <p>ClassName: DecisionChangesSearchController</p>
 * <p>Description: 决策变更查询</p>
 */
public class DecisionChangesSearchController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		
		try {
	        if (!this.validateUserPopedom(request, response)){
	        	throw new WebException("用户权限不足，无法访问！");
	        }
	        DecisionChanges cr = getObjectForSearch(request);
			model.put("decisionChangesSearch", cr);
	        ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(cr);
	        // The result is cast to List, so a non-List answer to SEARCH raises
	        // ClassCastException, which the catch turns into the error page.
	        List dcList = (List)dispatch.dispatchRequest(actionDTO, "decisionChangesAction");
	        model.put("decisionChangesList", dcList);
	        
	        //分页处理
			model = PaginationController.page(request, "QueryDecisionChangesList", model, "decisionChangesList");
	        
	        // Renders with whatever map PaginationController.page returned, not necessarily the
	        // map filled above.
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
	 * Builds the criteria object fresh for each request and lets DTOBuilder fill it from the
	 * request; the same instance is both shown back as decisionChangesSearch and dispatched.
	 */
	private DecisionChanges getObjectForSearch(
			HttpServletRequest request) throws Exception {
		DecisionChanges obj = new DecisionChanges();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}

}
