/*
 * Carries one rule-engine exchange for a vehicle: inputs (licence plate, a rule ID or list of rule
 * IDs, a fact object and a business type) and outputs (a result list, decision rule logs, and
 * string forms of the log, fact value and result, with the result split into vehicle model, time
 * and note parts). Values are stored as given; only addDecisionRuleLog does more than assign,
 * building its list on first use.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.ArrayList;
import java.util.List;

public class RemoteInfo extends BaseDomain {

	private static final long serialVersionUID = 3852597124261260770L;
	
	/** 车牌  */
	private String licencePlate;
	
	/**
	 * Single rule ID; nothing in this class keeps it in step with ruleIds.
	 */
	private String ruleId;

	private List ruleIds;
	
	/** 规则日志 */
	private List decisionRuleLogs;
	
	/** 事实对象 */
	private Object fact;
	
	/** 校车类型 */
	private String calibBusinessType;
	
	/** rule result  */
	private List results;
	
	//日志
	private String logs;
	//事实对象值
	private String factValue;
	//规则结果
	private String resultValue;
	//规则结果车型
	private String resultValue1;
	//规则结果时间
	private String resultValue2;
	//规则结果附加说明
	private String resultValue3;
	
	public String getLicencePlate() {
		return licencePlate;
	}

	public void setLicencePlate(String licencePlate) {
		this.licencePlate = licencePlate;
	}

	public String getResultValue1() {
		return resultValue1;
	}

	public void setResultValue1(String resultValue1) {
		this.resultValue1 = resultValue1;
	}

	public String getResultValue2() {
		return resultValue2;
	}

	public void setResultValue2(String resultValue2) {
		this.resultValue2 = resultValue2;
	}

	public String getResultValue3() {
		return resultValue3;
	}

	public void setResultValue3(String resultValue3) {
		this.resultValue3 = resultValue3;
	}

	public String getLogs() {
		return logs;
	}

	public void setLogs(String logs) {
		this.logs = logs;
	}

	public String getFactValue() {
		return factValue;
	}

	public void setFactValue(String factValue) {
		this.factValue = factValue;
	}

	public String getResultValue() {
		return resultValue;
	}

	public void setResultValue(String resultValue) {
		this.resultValue = resultValue;
	}
	/**
	 * ruleId
	 * @return String
	 */
	public String getRuleId() {
		return ruleId;
	}

	/**
	 * ruleId
	 * @param ruleId
	 */
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * fact
	 * @return Object
	 */
	public Object getFact() {
		return fact;
	}

	/**
	 * fact
	 * @param fact
	 */
	public void setFact(Object fact) {
		// Stored as a plain Object reference; its type is not checked here.
		this.fact = fact;
	}

	/**
	 * calibBusinessType
	 * @return String
	 */
	public String getCalibBusinessType() {
		return calibBusinessType;
	}

	/**
	 * calibBusinessType
	 * @param calibBusinessType
	 */
	public void setCalibBusinessType(String calibBusinessType) {
		this.calibBusinessType = calibBusinessType;
	}

	/**
	 * results
	 * @return List
	 */
	public List getResults() {
		// Returns null until setResults is called; unlike the log list, no empty list is created
		// here.
		return results;
	}

	/**
	 * results
	 * @param results
	 */
	public void setResults(List results) {
		this.results = results;
	}

	/**
	 * ruleIds
	 * @return List
	 */
	public List getRuleIds() {
		return ruleIds;
	}

	/**
	 * ruleIds
	 * @param ruleIds
	 */
	public void setRuleIds(List ruleIds) {
		this.ruleIds = ruleIds;
	}

	/**
	 * decisionRuleLogs
	 * @return List
	 */
	public List getDecisionRuleLogs() {
		return decisionRuleLogs;
	}

	/**
	 * decisionRuleLogs
	 * @param decisionRuleLogs
	 */
	public void setDecisionRuleLogs(List decisionRuleLogs) {
		this.decisionRuleLogs = decisionRuleLogs;
	}

	/**
	 * addDecisionRuleLog
	 * @param decisionRuleLog
	 */
	public void addDecisionRuleLog(Object decisionRuleLog) {
		// The list is created even when the argument is null, so after any call
		// getDecisionRuleLogs returns a non-null list.
		if(decisionRuleLogs == null){
			decisionRuleLogs = new ArrayList();
		}
		// Null entries are dropped; if the list came from setDecisionRuleLogs, the entry is
		// appended to that caller-owned list.
		if(decisionRuleLog != null){
			decisionRuleLogs.add(decisionRuleLog);
		}
	}
	
	
	
	
	
}
