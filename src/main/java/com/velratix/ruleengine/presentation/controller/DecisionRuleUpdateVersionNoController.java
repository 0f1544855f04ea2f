/*
 * Renames a decision-table version and writes a plain-text result straight into the response
 * instead of returning a view. The handler decodes the version number and name, and only when they
 * differ asks the decision-table action whether the same rule already has that name, answering
 * "Exist" if so. Otherwise it builds an update object stamped with the session user, dispatches
 * the rename and writes back the HTML-escaped name. Any exception along the way yields "Error".
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.um.util.UserSession;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.util.HtmlUtils;

/**
 * 修改版本名称
 *
 */
public class DecisionRuleUpdateVersionNoController extends BaseController {

	protected org.springframework.web.servlet.ModelAndView handle(HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.lang.Exception {
		DecisionTable param = null;
		try {
			boolean flag = false; // 更新的版本名称是否已经重复，重复为true
			String versionNo = java.net.URLDecoder.decode(request.getParameter("versionNo"),"UTF-8");
			String versionName = java.net.URLDecoder.decode(request.getParameter("versionName"),"UTF-8");
			// Equal values, such as versionNo "V3" with versionName "V3", mean the name is the
			// default, so the duplicate lookup is skipped.
			if(!versionName.equals(versionNo)){//默认为版本号，如更新版本名称，判断是否存在重复的版本名称。
				flag = checkExistsVersionName(request);
				if(flag){
					getWriter(response).write("Exist");
					return null;
				}	
			}
			
			// The parameters are decoded again here, independently of the values above.
			param = generateUpdateParam(request);
			// 调用action更新key = versionNo的versionName字段
			ActionDTO paramDTO = new ActionDTO();
			paramDTO.setOperationType("updateVersionNameByVersion");
			paramDTO.setObject(param);
			dispatch.dispatchRequest(paramDTO, "decisionTableAction");
		} catch (Exception e) {
			e.printStackTrace();
			getWriter(response).write("Error");
			return null;
		}
		
		// param is non-null here because every failure path has already returned.
		getWriter(response).write(HtmlUtils.htmlEscape(param.getVersionName()));
		return null; // 结果直接写入响应，不需要视图
	}

	private boolean checkExistsVersionName(HttpServletRequest request) throws Exception {
		java.net.URLDecoder.decode(request.getParameter("versionNo"),"UTF-8");
		String versionName = java.net.URLDecoder.decode(request.getParameter("versionName"),"UTF-8");
		String ruleId = request.getParameter("ruleId");
		
		// 查询该规则下是否已存在同名版本
		DecisionTable decisionTable = new DecisionTable();
		decisionTable.setVersionName(versionName);
		decisionTable.setRuleId(ruleId);
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("findDecisionTablesByCondition");
		actionDTO.setObject(decisionTable);
		// Any non-empty result, including the table being renamed, counts as a duplicate.
		List tables = (List) dispatch.dispatchRequest(actionDTO, "decisionTableAction");
		
		boolean flag = false;
		if(!CommonFunctions.isEmpty(tables)){
			flag = true;
		}
		return flag;
	}

	private DecisionTable generateUpdateParam(HttpServletRequest request) throws UnsupportedEncodingException {
		String versionNo = java.net.URLDecoder.decode(request.getParameter("versionNo"),"UTF-8");
		String versionName = java.net.URLDecoder.decode(request.getParameter("versionName"),"UTF-8");
		String ruleId = request.getParameter("ruleId");
		String userBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
		
		DecisionTable table = new DecisionTable();
		table.setVersionNo(versionNo);
		// An empty name falls back to the version number.
		table.setVersionName(CommonFunctions.isEmpty(versionName)?versionNo:versionName);
		table.setRuleId(ruleId);
		table.setUpdatedBy(userBy);
		
		return table;
	}

	private PrintWriter getWriter(HttpServletResponse response) throws IOException {
		// The content type and encoding are set before getWriter so that the UTF-8 charset applies
		// to the writer.
		response.setContentType("text/html");
		response.setCharacterEncoding("UTF-8");
		PrintWriter writer = response.getWriter();
		return writer;
	}
}
