/*
 * Creates a column definition from the posted form. After the permission check, the request is
 * bound to a DecisionColumnDefine and the logged-in user is stamped as both creator and updater.
 * The columnName and executeType parameters are required. The same object is then used for a
 * SEARCH on "decisionColumnDefineAction", and an INSERT is sent only when that search returns an
 * empty list. There is no catch block here, so the WebException and IllegalArgumentException
 * thrown in handle propagate to its caller rather than producing an error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 列定义新增
 * <p>ClassName: DecisionColumnDefineAddController</p>
 */
public class DecisionColumnDefineAddController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 获取登录用户ID
		String operatorPeo = UserSession.getUser(request).getPrincipal()
				.getPrincipalid();

		Map model = new HashMap();
		if (!validateUserPopedom(request, response)) {
			throw new WebException("用户权限不足，无法访问！");
		}
		// 初始化队列
		List dcDefineList = new ArrayList();
		String columnName = request.getParameter("columnName");
		String executeType = request.getParameter("executeType");

		// 获取页面输入
		DecisionColumnDefine dcDefine = this.getObjectForSearch(request);
		dcDefine.setCreatedBy(operatorPeo);
		dcDefine.setUpdatedBy(operatorPeo);
		
		// 判断所选内容是否有效
		if (columnName == null) {
			throw new IllegalArgumentException("请选择列名称");
		}
		if (executeType == null) {
			throw new IllegalArgumentException("请选择运行方式");
		}
		
		// 验证列定义是否存在
		dcDefineList = this.checkCondition(dcDefine);

		// 判断
		if (dcDefineList.size() > 0) {
			// Any match at all, even a single row, stops the insert before anything is written.
			throw new IllegalArgumentException("列定义已存在，请检查匹配");
		}
		// 添加列定义
		dcDefineList = this.addDecisionColumnDefine(dcDefine);
		// On success the form view gets an empty model.
		return new ModelAndView(getFormView(), model);
	}

	// 验证该列定义是否已经存在
	private List checkCondition(DecisionColumnDefine decisionColumnDefine) {
		// Wraps the caller's object as SEARCH criteria; the result is cast to List, so the action
		// has to return a list for this cast and the size check to work.
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH");
		actionDTO.setObject(decisionColumnDefine);
		// 调用查询列表接口，查看是否有返回结果
		List dcDefineList = (List) dispatch.dispatchRequest(actionDTO,
				"decisionColumnDefineAction");
		return dcDefineList;
	}

	private DecisionColumnDefine getObjectForSearch(HttpServletRequest request)
			throws Exception {
		DecisionColumnDefine obj = new DecisionColumnDefine();
		// The fresh object is filled only from request parameters; the caller adds creator and
		// updater. The same instance serves as search criteria and as the record inserted.
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}

	private List addDecisionColumnDefine(DecisionColumnDefine decisionColumnDefine) {
		ActionDTO actionDTO = new ActionDTO();
		// Sends the already-stamped object, so the inserted record carries the same creator and
		// updater that were used in the duplicate search.
		actionDTO.setOperationType("INSERT");
		actionDTO.setObject(decisionColumnDefine);
		// 调用新增接口
		List dcDefineList = (List) dispatch.dispatchRequest(actionDTO,
				"decisionColumnDefineAction");
		return dcDefineList;
	}
}
