/*
 * Stores and maintains a decision rule definition together with its facts and columns, all tied
 * together by one rule-definition id. insert takes a new id from the definition BO, writes the
 * definition, then stamps that id on each fact and column before inserting them. update replaces
 * the stored facts and columns: it deletes those found for the id and inserts the supplied ones.
 * delete removes each definition with its columns and facts. The four BO collaborators come in
 * through setters and must all be set before any method runs.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionColumnDefineBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleColumnBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleDefineBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleFactBoService;
import com.velratix.ruleengine.biz.service.IDecisionRuleDefineService;
import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.List;

public class DecisionRuleDefineServiceImp implements IDecisionRuleDefineService {
	private IDecisionRuleDefineBoService decisionRuleDefineBo;
	private IDecisionColumnDefineBoService decisionColumnDefineBo;
	private IDecisionRuleColumnBoService decisionRuleColumnBo;
	private IDecisionRuleFactBoService decisionRuleFactBo;
	public void setDecisionRuleFactBo(IDecisionRuleFactBoService decisionRuleFactBo) {
		this.decisionRuleFactBo = decisionRuleFactBo;
	}

	public void setDecisionRuleColumnBo(
			IDecisionRuleColumnBoService decisionRuleColumnBo) {
		this.decisionRuleColumnBo = decisionRuleColumnBo;
	}

	public void setDecisionColumnDefineBo(
			IDecisionColumnDefineBoService decisionColumnDefineBo) {
		this.decisionColumnDefineBo = decisionColumnDefineBo;
	}

	public void setDecisionRuleDefineBo(
			IDecisionRuleDefineBoService decisionRuleDefineBo) {
		this.decisionRuleDefineBo = decisionRuleDefineBo;
	}

	@Override
	public void insert(DecisionRuleDefine ruleDefine)
			throws BusinessServiceException {
		// The column list is mandatory: a null or empty list aborts before an id is taken or any
		// row is written, so nothing partial is stored.
		List columnList = ruleDefine.getColumnDefines();
		// 获取决策规则定义中的列定义为空
		if (CommonFunctions.isEmpty(columnList)) {
			throw new BusinessServiceException("列定义为空!");
		}
		// The id is taken before the definition insert and reused on every child row, e.g. id "R1"
		// is set on the definition, each fact and each column.
		String decisionId = decisionRuleDefineBo.selectRuleDefineId();
		ruleDefine.setRuleDefineId(decisionId);
		decisionRuleDefineBo.insert(ruleDefine);
        // Facts are optional: the loop re-checks getRuleFacts() for null on each pass, so a null
        // list inserts no facts.
        for(int i=0;ruleDefine.getRuleFacts()!=null&&i<ruleDefine.getRuleFacts().size();i++){
        	DecisionRuleFact ruleFact = (DecisionRuleFact)(ruleDefine.getRuleFacts().get(i));
        	ruleFact.setRuleDefineId(decisionId);
        	decisionRuleFactBo.insert(ruleFact);
        }
		// Columns go in last, after the definition and its facts, each carrying the same id.
		for (int i = 0; i < columnList.size(); i++) {
			DecisionRuleColumn column = (DecisionRuleColumn) columnList.get(i);
			column.setRuleDefineId(decisionId);
			decisionRuleColumnBo.insert(column);
		}
		    
	}

	@Override
	public void delete(DecisionRuleDefine[] ruleDefines)
			throws BusinessServiceException {
		// One column probe and one fact probe are reused across the loop. Only their
		// rule-definition id changes per element, and it is the only field this method sets on
		// them.
		DecisionRuleColumn drColumn = new DecisionRuleColumn();
		DecisionRuleFact drFact = new DecisionRuleFact();
		for (int i = 0; i < ruleDefines.length; i++) {
			drColumn.setRuleDefineId(ruleDefines[i].getRuleDefineId());
			drFact.setRuleDefineId(ruleDefines[i].getRuleDefineId());
			// For each element the order is definition, then its columns, then its facts. An empty
			// array deletes nothing.
			decisionRuleDefineBo.delete(ruleDefines[i]);
			decisionRuleColumnBo.delete(drColumn);
			decisionRuleFactBo.delete(drFact);
		}
	}

	@Override
	public DecisionRuleDefine getDecisionRuleDefineById(String ruleDefineId)
			throws BusinessServiceException {
		return decisionRuleDefineBo.getDecisionRuleDefineById(ruleDefineId);
	}

	@Override
	public List getDecisionRuleDefineList(DecisionRuleDefine ruleDefine)
			throws BusinessServiceException {
		// The passed definition is handed to the BO as the query criterion, and the BO's list is
		// returned as is.
		return decisionRuleDefineBo.getDecisionRuleDefineList(ruleDefine);
	}

	@Override
	public void update(DecisionRuleDefine ruleDefien) {
		// 获取决策规则定义中的列定义为空
		List columnList = ruleDefien.getColumnDefines();
		// This check runs before any delete, so an empty column list leaves the stored facts and
		// columns untouched.
		if (CommonFunctions.isEmpty(columnList)) {
			throw new BusinessServiceException("决策规则定义为空!");
		}
		// Replace-all: every stored fact for this id is deleted and the supplied facts are
		// inserted. A fact that did not change is still deleted and then inserted again.
		List ruleFacts = decisionRuleFactBo.getDecisionRuleFactsByRuleDefineId(ruleDefien.getRuleDefineId());
		for(int i=0;ruleFacts!=null&&i<ruleFacts.size();i++){
			DecisionRuleFact ruleFact = (DecisionRuleFact)(ruleFacts.get(i));
			decisionRuleFactBo.delete(ruleFact);
		}
		for(int i=0;ruleDefien.getRuleFacts()!=null&&i<ruleDefien.getRuleFacts().size();i++){
			DecisionRuleFact ruleFact = (DecisionRuleFact)(ruleDefien.getRuleFacts().get(i));
			ruleFact.setRuleDefineId(ruleDefien.getRuleDefineId());
        	decisionRuleFactBo.insert(ruleFact);
        }
		// The definition row is updated after the facts are replaced and before the columns are.
		decisionRuleDefineBo.update(ruleDefien);
		// Stored columns are found with a probe that carries only the id. Unlike the fact list,
		// drcList is not null-checked, so the BO must return a list.
		DecisionRuleColumn drc = new DecisionRuleColumn();
		drc.setRuleDefineId(ruleDefien.getRuleDefineId());
		List drcList = decisionRuleColumnBo.getDecisionRuleColumnList(drc);
		for (int j=0; j<drcList.size(); j++){
			DecisionRuleColumn column = (DecisionRuleColumn)drcList.get(j);
			decisionRuleColumnBo.delete(column);
		}
		// Supplied columns are given the definition's id, overwriting any id they carried.
		for (int i = 0; i < columnList.size(); i++) {
			DecisionRuleColumn column = (DecisionRuleColumn) columnList.get(i);
			column.setRuleDefineId(ruleDefien.getRuleDefineId());
			decisionRuleColumnBo.insert(column);
		}

	}
	@Override
	public String selectRuleDefineId() throws BusinessServiceException{
		// Exposes the BO's id generator so callers can obtain a definition id themselves.
		return decisionRuleDefineBo.selectRuleDefineId();
	}


}
