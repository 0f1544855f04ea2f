/*
 * Searches apply batches. Request fields are bound onto an ApplyBatchDefine, departmentCode is set
 * on it, and SEARCH_CACHE_APPLY_LIST on cacheRefreshApplyListAction returns the result list. The
 * model and that list's key go to PaginationController.page under QueryCacheApplyList, and the map
 * it returns becomes the view model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 缓存刷新申请单检索处理 业务功能概要：缓存刷新申请单检索
 */
public class CacheRefreshApplyListController extends AbstractViewController {
	
	/**
	 * 缓存刷新申请批次检索处理 
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		
		try {
			// 接受检索条件
		    ActionDTO action = new ActionDTO();
			action.setOperationType("SEARCH_CACHE_APPLY_LIST");
			String department = request .getParameter("departmentCode");
			 
			ApplyBatchDefine applyBatchDefine = this.getObjectForSearch(request);
			// The map holds a reference to this object, so the department set below also reaches
			// the view through applyBatchSearch.
			model.put("applyBatchSearch", applyBatchDefine);
			applyBatchDefine.getSubOrganFlag();
			// departmentCode is written after the binding, so it replaces any department value the
			// binding set, including with null when the parameter is absent.
			applyBatchDefine.setDepartment(department);
			action.setObject(applyBatchDefine);
			List cacheRefreshApplyList = (List) dispatch.dispatchRequest(action, "cacheRefreshApplyListAction");
			

			model.put("cacheRefreshApplyList", cacheRefreshApplyList);
			
					
			// 排列查询数据
			model = PaginationController.page(request, "QueryCacheApplyList",model, "cacheRefreshApplyList");
			
			
			
			// The view gets the map returned by page, not necessarily the one built above.
			return new ModelAndView(this.getFormView(), model);
			
		
		} catch (Exception e) {
			e.printStackTrace();
			// The error view also receives what the model already held, such as applyBatchSearch
			// when the failure came after binding.
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
		
	}
	/**
	 * 根据输入条件从web前段设定实体对象
	 */
	private ApplyBatchDefine getObjectForSearch(HttpServletRequest request) throws Exception {
		ApplyBatchDefine applyBatchDefine = new ApplyBatchDefine();
		DTOBuilder.setDTOValue(request, applyBatchDefine);         // convert jsp page field to dto field
		return applyBatchDefine;
	}
}
