/*
 * Answers a request for the decision rules of one department. handle reads departmentCode, getList
 * searches decisionRuleAction for rules of that department with business type "R5", and AjaxUtil
 * turns the result into options keyed by calibRuleId inside an XML root. The form view receives
 * that text as the single model entry xmldata.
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

public class Calib16GetDecisionRuleController extends BaseController 
{

    @Override
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try
		{
			String departmentCode = request.getParameter("departmentCode");
			StringBuffer xmldata = new StringBuffer();
			// The root is opened before getList runs, but if getList throws, the partial buffer is
			// dropped and the error page is returned instead.
			Builder.beginXMLRoot(xmldata);
			List list = getList(departmentCode, "R5");
			xmldata.append(AjaxUtil.buildOptions(list, "calibRuleId"));
			Builder.endXMLRoot(xmldata);
			return new ModelAndView(getFormView(),"xmldata",xmldata.toString());
		}
		catch(Exception e)
		{
			 e.printStackTrace();
			 model = new HashMap();
			 model.put("errorMsg", e.getMessage());
			 model.put("exception", StringUtil.getThrowableString(e));
			 return new ModelAndView("/common/error_msg",model);
		}
    }
	private List getList(String departmentCode, String businessType) throws Exception
	{
		DecisionRule obj = new DecisionRule();
		// A null or empty code stops here, before any search is dispatched, and reaches the
		// caller's catch as an error page.
		if (CommonFunctions.isEmpty(departmentCode)) {
			throw new WebException("机构ID不能为空");
		}
		obj.setDepartmentCode(departmentCode);
		obj.setBusinessType(businessType);

		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH");
		actionDTO.setObject(obj);
		List decisionRuleList = (List) dispatch.dispatchRequest(actionDTO,
				"decisionRuleAction");
		return decisionRuleList;
	}
}
