/*
 * Prepares the decision row edit page. The row named by decisionRowId is fetched with a VIEW
 * dispatch to decisionRowAction and exposed as decisionRowCode, and indexId is echoed back. When
 * ruleId is present, the rule for that ruleId and versionNo is fetched with VIEW_DETAIL from
 * decisionRuleAction and exposed as decisionRule. The first row across its tables is then exposed
 * as decisionRow. Any exception leads to the shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRowUpdateInputController extends BaseController {
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			// 获取决策行定义ID
			String decisionRowId = request.getParameter("decisionRowId");
			// 获取决策表定义ID
			String ruleId = request.getParameter("ruleId");
			String indexId = request.getParameter("indexId");
			String versionNo = request.getParameter("versionNo");
			
			model.put("indexId", indexId);

			
			// 根据决策行定义ID查询决策表定义行记录
			DecisionRow decisionRow = searchByDecisionRowId(decisionRowId);
			model.put("decisionRowCode", decisionRow);
			
			
			// Without a ruleId the page renders with only indexId and decisionRowCode; ruleId is
			// not trimmed when it is used below.
			if (ruleId == null || ruleId.trim().equals("")) {
				return new ModelAndView(getFormView(), model);
			}
			
			// 根据决策表定义ID查询决策表定义行记录
			DecisionRule dRule = new DecisionRule();
			dRule.setRuleId(ruleId);
			dRule.setVersionNo(versionNo);
			DecisionRule rule = searchRule(dRule);
			model.put("decisionRule", rule);
			
			// Rows of all tables are flattened in table order, then row order. For tables A with
			// rows r1 and r2 and B with row r3, the list is r1, r2, r3, and decisionRow becomes
			// r1.
			List rowList = new ArrayList();
			List tables = rule.getTables();
			// A null table list gives an empty rowList, so decisionRow is left unset.
			for(int i=0; tables != null && i<tables.size(); i++){
				DecisionTable table = (DecisionTable)tables.get(i);
				List rows = table.getRows();
				for(int j=0; j<rows.size(); j++){
					DecisionRow row = (DecisionRow)rows.get(j);
					rowList.add(row);
				}
			}
			if (rowList.size() > 0) {
				model.put("decisionRow", rowList.get(0));
			}
			

			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));

			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	private DecisionRule searchRule(DecisionRule dRule) {
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("VIEW_DETAIL");
		actionDTO.setObject(dRule);
		DecisionRule rule = (DecisionRule) this.dispatch
			.dispatchRequest(actionDTO,
					"decisionRuleAction");
		return rule;
	}

	/**
	 * 根据决策行定义ID查询决策表定义行记录
	 * @param decisionRowId 决策行定义ID
	 * @return 决策行记录
	 */
	private DecisionRow searchByDecisionRowId(String decisionRowId) {
		ActionDTO decisionRowDTO = new ActionDTO();
		decisionRowDTO.setOperationType("VIEW");
		decisionRowDTO.setObject(decisionRowId);
		DecisionRow decisionRow = (DecisionRow)this.dispatch
				.dispatchRequest(decisionRowDTO, "decisionRowAction");
		return decisionRow;
	}

}
