/*
 * Deletes the apply batches ticked on the page. It rejects an empty selection, then builds an
 * ApplyBatchDefine from the request fields and the session user. It adds the chosen IDs and sends
 * a DELETE_APPLY action to cacheRefreshApplyListAction. Any exception becomes the alert error
 * view, and success renders the form view with an empty model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 缓存申请批次删除处理
 * 业务功能概要：缓存申请批次删除处理
 * @see com.velratix.tpfa.app.web.AbstractViewController
 */
public class CacheApplyBatchDeleteController extends AbstractViewController {
	/**
	 * 缓存申请批次删除处理
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			String[] applyBatchIds	= request.getParameterValues("selectChk");
			
			// selectChk is null when no checkbox was sent. Both the null and the empty case throw,
			// and the catch shows the message as errorMsg in the alert view.
			if(applyBatchIds == null || applyBatchIds.length < 1) {
				throw new Exception("请选择要删除的批次！");
			}
			// 获取检索对象
			ApplyBatchDefine applyBatchDefine = getObjectForSearch(request);
			// The IDs are set after getObjectForSearch, so they replace anything the form binding
			// put into that field.
			applyBatchDefine.setApplyBatchIDs(applyBatchIds);
			ActionDTO action = new ActionDTO();
			action.setOperationType("DELETE_APPLY");
			action.setObject(applyBatchDefine);
			// 调用service
			dispatch.dispatchRequest(action, "cacheRefreshApplyListAction");
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg_alert", model);
		}
		return new ModelAndView(this.getFormView(), model);
	}
	/**
	 * 根据输入条件从web前段设定实体对象
	 */
	private ApplyBatchDefine getObjectForSearch(HttpServletRequest request) throws Exception {
		// Gives a fresh object each call, which is filled from the request and then stamped with
		// the current user.
		ApplyBatchDefine applyBatchDefine = new ApplyBatchDefine();
		
		DTOBuilder.setDTOValue(request, applyBatchDefine);         // convert jsp page field to dto field
		// deletedBy comes from the principal in the session, so the user's principal must already
		// be in the session. A failure there is thrown back to the caller, which reports it
		// through its catch.
		applyBatchDefine.setDeletedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());     // get principalID from session
		return applyBatchDefine;
	}
}
