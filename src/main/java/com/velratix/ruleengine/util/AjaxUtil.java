/*
 * Builds select-box markup listing rules, with a leading placeholder option whose value is empty.
 */
package com.velratix.ruleengine.util;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.web.util.Builder;

import java.util.List;

public class AjaxUtil {

	/**
	 * 生成规则下拉框的选项
	 */
	public static String buildOptions(List rules, String itemName) {
		StringBuffer xmldata = new StringBuffer();
		Builder.appendSelectBegin(xmldata, itemName);
		xmldata.append("<options>");
		Builder.appendOptionValue(xmldata, "请选择", "");
		// A null or empty list yields only the placeholder; each element must be a DecisionRule,
		// labelled by name and valued by ID.
		for (int i = 0; rules != null && i < rules.size(); i++) {
			DecisionRule rule = (DecisionRule) rules.get(i);
			Builder.appendOptionValue(xmldata, rule.getRuleName(), rule.getRuleId());
		}
		xmldata.append("</options>");
		Builder.appendSelectEnd(xmldata, itemName);
		return xmldata.toString();
	}
}
