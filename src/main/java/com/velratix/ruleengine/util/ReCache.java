/*
 * Holds rule definitions and rules in two static caches, both created through EhcacheManager when
 * the class first loads and shared by every caller in the process. Each put stores an object under
 * its own id, and each get casts whatever comes back for that id.
 */
package com.velratix.ruleengine.util;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.core.cache.EhcacheManager;

import net.sf.ehcache.Cache;

public class ReCache {

	private static Cache decisionRuleDefineCache = EhcacheManager.create("DecisionRuleDefineCache", 1000);

	
	private static Cache decisionRuleCache = EhcacheManager.create("DecisionRuleCache", 1000);	

	
	
	/**
	 * 把DecisionRuleDefine放进缓存
	 * @param decisionRuleDefine
	 */
	public static void putDecisionRuleDefine(DecisionRuleDefine decisionRuleDefine){
		// A null argument throws NullPointerException before the cache is touched; the same holds
		// for putDecisionRule.
		EhcacheManager.putObject(decisionRuleDefineCache, decisionRuleDefine.getRuleDefineId(), decisionRuleDefine);
	}
	
	/**
	 * 返回DecisionRuleDefine
	 * @param ruleDefineId
	 * @return
	 */
	public static DecisionRuleDefine getDecisionRuleDefine(String ruleDefineId){
		return (DecisionRuleDefine) EhcacheManager.getObject(decisionRuleDefineCache, ruleDefineId);
	}
	
	/**
	 * 放DecisionRule到缓存
	 * @param decisionRule
	 */
	public static void putDecisionRule(DecisionRule decisionRule) {
		EhcacheManager.putObject(decisionRuleCache, decisionRule.getRuleId(), decisionRule);
	}
	
	/**
	 * 返回缓存中的DecisionRule
	 * @param ruleId
	 * @return
	 */
	public static DecisionRule getDecisionRule(String ruleId){
		return (DecisionRule) EhcacheManager.getObject(decisionRuleCache, ruleId);
	}

}
