/*
 * Answers an asynchronous request for the decision rules of one business kind. The bizType
 * parameter is mapped to a rule business type, and the rules are fetched with a SEARCH on
 * decisionRuleAction. AjaxUtil turns them into options for calibRuleId, wrapped in an XML root,
 * which reaches the view as the string xmldata.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.AjaxUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.Builder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib22GetDecisionRuleController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			String bizType = request.getParameter("bizType");
			// A missing or empty bizType throws, so the caller gets the error view instead of XML.
			if (CommonFunctions.isEmpty(bizType)) {
				throw new WebException("业务种类不能为空");
			}

			StringBuffer xmldata = new StringBuffer();
			Builder.beginXMLRoot(xmldata);
			List list = getList(bizType);
			// The options are appended between beginXMLRoot and endXMLRoot, so that order must be
			// kept for the root to enclose them.
			xmldata.append(AjaxUtil.buildOptions(list,"calibRuleId"));
			Builder.endXMLRoot(xmldata);
			return new ModelAndView(getFormView(), "xmldata", xmldata.toString());
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	private List getList(String bizType) throws Exception {
		DecisionRule obj = new DecisionRule();
		// Example: bizType "1" searches with business type "T1" and "0" with "T2"; any other value
		// leaves the business type unset on the search object.
		if(bizType.equals("1")) {
			obj.setBusinessType("T1");
		}else if(bizType.equals("0")) {
			obj.setBusinessType("T2");
		}
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH");
		actionDTO.setObject(obj);
		List decisionRuleList = (List) dispatch.dispatchRequest(actionDTO, "decisionRuleAction");
		return decisionRuleList;
	}

}
