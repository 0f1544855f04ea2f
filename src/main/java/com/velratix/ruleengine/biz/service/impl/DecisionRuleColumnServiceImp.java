/*
 * Passes rule-column requests straight through to the column Bo. Only batchInsert and delete add
 * logic of their own: batchInsert routes each list element through insert, and delete removes the
 * array's columns one at a time.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRuleColumnBoService;
import com.velratix.ruleengine.biz.service.IDecisionRuleColumnService;
import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.Iterator;
import java.util.List;

public class DecisionRuleColumnServiceImp implements IDecisionRuleColumnService {

	private IDecisionRuleColumnBoService decisionRuleColumnBo;

	public void setDecisionRuleColumnBo(
			IDecisionRuleColumnBoService decisionRuleColumnBo) {
		this.decisionRuleColumnBo = decisionRuleColumnBo;
	}

	/**
	 * A null or empty list returns at once without calling the Bo; otherwise every element must be
	 * a DecisionRuleColumn, or the cast throws.
	 */
	public void batchInsert(List list) throws BusinessServiceException {
		if (list == null || list.size() < 1) {
			return;
		}
		for (Iterator decision = list.iterator(); decision.hasNext();) {
			DecisionRuleColumn decisionCol = (DecisionRuleColumn) decision
					.next();
			this.insert(decisionCol);
		}
	}

	public void insert(DecisionRuleColumn ruleColumn)
			throws BusinessServiceException {
		decisionRuleColumnBo.insert(ruleColumn);
	}

	public List getDecisionRuleColumnList(DecisionRuleColumn ruleColumn)
			throws BusinessServiceException {
		return decisionRuleColumnBo.getDecisionRuleColumnList(ruleColumn);
	}

	/**
	 * Columns are deleted one at a time in array order; if a delete throws, later entries are not
	 * reached.
	 */
	public void delete(DecisionRuleColumn[] ruleColumns)
			throws BusinessServiceException {
		for (int i = 0; i < ruleColumns.length; i++) {
			this.decisionRuleColumnBo.delete(ruleColumns[i]);
		}
	}

	public DecisionRuleColumn getDecisionRuleColumnById(String id)
			throws BusinessServiceException {
		return decisionRuleColumnBo.getDecisionRuleColumnById(id);
	}

	public void update(DecisionRuleColumn ruleColumn)
			throws BusinessServiceException {

	}

	public List getDecisionRuleColumnByRuleDefineId(String ruleDefineId)
			throws BusinessServiceException {
		return decisionRuleColumnBo
				.getDecisionRuleColumnByRuleDefineId(ruleDefineId);
	}

}
