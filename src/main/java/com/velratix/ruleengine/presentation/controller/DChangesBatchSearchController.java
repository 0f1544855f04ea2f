/*
 * Lists the batches that match the submitted fields. After the permission check, parameters are
 * bound onto a DecisionChangesBatch, which is kept under decisionChangesBatchSearch and sent as
 * SEARCH criteria to decisionChangesBatchAction. The result is put under decisionChangesBatchList.
 * It is then handed to PaginationController.page with the query name QueryDecisionChangesBatchList
 * and that same key. Failures render the error page with a fresh model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionChangesBatch;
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
 * 决策修改记录批次查询Controller类,对应无界面的Action
 */

public class DChangesBatchSearchController extends BaseController{	
	
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model=new HashMap();

		try {
			if (!validateUserPopedom(request, response)){
				throw new com.velratix.tpfa.app.web.exception.WebException("用户权限不足，无法访问！");
			}
			
			DecisionChangesBatch batch = getObjectForSearch(request);
			// The criteria are kept in the model so the form can show the values just searched
			// with.
			model.put("decisionChangesBatchSearch", batch);

			ActionDTO actionDTO=new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(batch);
			List dcList= (List) dispatch.dispatchRequest(actionDTO,"decisionChangesBatchAction");
			model.put("decisionChangesBatchList", dcList);
			// The map returned by page() replaces model, so only what it returns reaches the view.
			model = PaginationController.page(request, "QueryDecisionChangesBatchList", model,"decisionChangesBatchList");
			return new ModelAndView(getFormView(),model);
		} catch (Exception e) {
			e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception",StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg",model);
		}
	}

	private DecisionChangesBatch getObjectForSearch(HttpServletRequest request) throws Exception{
		DecisionChangesBatch obj = new DecisionChangesBatch();
		// Only request binding happens here, and no user fields are set because the object serves
		// only as search criteria.
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
