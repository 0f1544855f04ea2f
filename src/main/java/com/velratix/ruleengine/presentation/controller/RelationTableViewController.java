/*
 * Shows a paged list of relation tables for a column definition. Request parameters are bound onto
 * a ColumnDefine, which is sent to columnDefineListAction with operation RELATION_TABLE_VIEW. The
 * returned list is stored as relationTableList together with columnDefineId, then paged through
 * PaginationController using QueryRelationTableList. Any exception switches to /common/error_msg
 * with the message and stack text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ColumnDefine;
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

public class RelationTableViewController extends BaseController{

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		Map model = new HashMap();
		try {
			ColumnDefine cd = getObjectForSearch(request);
			// The id is read from the bound object before dispatch, so the model carries the value
			// the request supplied.
			String id = cd.getColumnDefineId();
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("RELATION_TABLE_VIEW");
			actionDTO.setObject(cd);
			List relationTableList = (List)dispatch.dispatchRequest(actionDTO, "columnDefineListAction");
			model.put("relationTableList", relationTableList);
			model.put("columnDefineId", id);
			
			// page is given the key relationTableList to say which list in the model to page, and
			// its returned map replaces the model.
			model = PaginationController.page(request, "QueryRelationTableList", model, "relationTableList");
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg" , model);
		}
		
		return new ModelAndView(getFormView(), model);	
	}

	
	
	/**
	 * DTOBuilder fills the new ColumnDefine's fields from the matching request parameters.
	 */
	private ColumnDefine getObjectForSearch(HttpServletRequest request) throws Exception{
		ColumnDefine obj = new ColumnDefine();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
