/*
 * Shows one apply batch and its refresh entries. For a non-blank applyBatchID it runs two queries
 * on cacheRefreshApplyListAction through one ActionDTO. SEARCH_CACHE_APPLY_NAME returns the batch
 * header and SEARCH_CACHE_APPLY_INFO returns its detail rows. The detail text of each row is then
 * split into single lines for the page. A blank ID renders the empty form, and any exception goes
 * to the plain error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 缓存申请批次检索处理
 * 业务功能概要：缓存申请批次检索
 * @see com.velratix.tpfa.app.web.AbstractViewController
 */
public class CacheApplyBatchInfoSearchController extends AbstractViewController {
	
	/**
	 * 缓存申请批次检索处理
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		List applyDetail = new ArrayList();
		ApplyBatchDefine applyBatchDefine = new ApplyBatchDefine();
		ApplyBatchDefine applyBatchDetail = new ApplyBatchDefine();
		try {
			// operationType
			ActionDTO action = new ActionDTO();
			List list = new ArrayList();
			String applyBatchID = request.getParameter("applyBatchID");
			// A blank or whitespace-only ID returns the form before any query, with an empty
			// model.
			if(applyBatchID == null || applyBatchID.trim().equals("")) {
				return new ModelAndView(this.getFormView(), model);
			} else {
				applyBatchDefine.setApplyBatchID(applyBatchID);
				action.setObject(applyBatchDefine);
				action.setOperationType("SEARCH_CACHE_APPLY_NAME");
				// 调用service 
				applyBatchDefine = (ApplyBatchDefine) dispatch
				.dispatchRequest(action, "cacheRefreshApplyListAction");
				
				// The action still holds the ID-only object set earlier, because reassigning
				// applyBatchDefine to the first result does not change it. So the second query is
				// also keyed only by the batch ID.
				action.setOperationType("SEARCH_CACHE_APPLY_INFO");
				applyDetail = (List)dispatch.dispatchRequest(action, "cacheRefreshApplyListAction");
				for(int i=0; i<applyDetail.size(); i++) {
					applyBatchDetail = (ApplyBatchDefine) applyDetail.get(i);
					// Rows with an empty detail add nothing to the line list but stay in
					// applyDetail.
					String detail = applyBatchDetail.getDetail();
					//判断一条缓存刷新申请为空的情况
					if (CommonFunctions.isEmpty(detail)){continue;}
					// 用“<br/>” 进行分割
					String[] detail2 = detail.split("<br/>");
					// Each "<br/>" separates two lines. For example, "A<br/>B" adds "A" and then
					// "B" to list, in row order.
					for(int j=0; j<detail2.length; j++) {
						String detail3 = detail2[j];
						list.add(detail3);
					}
				}	
				// detailList holds the split lines of all rows, and applyDetail holds the unsplit
				// rows.
				model.put("detailList", list);
				model.put("applyBatchDefineSearch", applyBatchDefine);
				model.put("applyDetail", applyDetail);
			}

		} catch (Exception e) {
			e.printStackTrace();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
		return new ModelAndView(this.getFormView(), model);
	}
}
