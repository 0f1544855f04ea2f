/*
 * Defines string identifiers for actions as public compile-time constants, covering decision
 * rules, calibration, caches, and server and gather configuration. No two values are equal, and
 * most are the constant name rewritten in lower camel case ending in Action. Java copies static
 * final String constants into every class that uses them, so a changed value reaches those classes
 * only after they are recompiled.
 */
package com.velratix.ruleengine.util;

public class ServiceRequestID {
	/**
	 * This value starts with an upper-case letter, unlike every other value here, so it differs
	 * from aggregatedSearchAction in any case-sensitive comparison.
	 */
	public static final String AGGREGATED_SEARCH_ACTION = "AggregatedSearchAction";
	
	public static final String LOGIN_ACTION = "loginAction";
	
	public static final String DECISION_TABLE_ACTION = "decisionTableAction";
	
	public static final String DECISION_ROW_ACTION = "decisionRowAction";
	
	/**
	 * calib1Action stands apart from the numbered block below, which declares calib0Action and
	 * calib2Action through calib22Action. With this one, each index from 0 to 22 is present once.
	 */
	public static final String CALIB1_ACTION = "calib1Action";
	
	public static final String DECISION_COLUMN_DEFINE_ACTION = "decisionColumnDefineAction";
	
	public static final String COLUMN_CONSTANT_DEFINE_ACTION = "columnConstantDefineAction";

	public static final String DECISION_RULE_ACTION = "decisionRuleAction";
	
	public static final String DECISION_COMMON_ACTION= "decisionCommonAction";
	
	public static final String DECISION_RULE_CHARGE_ACTION= "decisionRuleChargeAction";
	
	/**
	 * Each NEW_SALE_ constant has a partner without the prefix whose value drops the newSale part,
	 * for example newSaleDecisionRuleBatchAction and decisionRuleBatchAction.
	 */
	public static final String NEW_SALE_DECISION_RULE_ACTION = "newSaleDecisionRuleAction";
	
	/**
	 * The name has a double underscore but the value does not; the same holds for the three other
	 * double-underscore names below.
	 */
	public static final String DECISION_RULE__DEFINE_ACTION = "decisionRuleDefineAction";
	
	public static final String NEW_SALE_DECISION_RULE__DEFINE_ACTION = "newSaleDecisionRuleDefineAction";
	
	public static final String DECISION_RULE__VERSION_ACTION = "decisionRuleVersionAction";
	
	public static final String NEW_SALE_DECISION_RULE__VERSION_ACTION = "newSaleDecisionRuleVersionAction";
	
	public static final String DECISION_RULE_COLUMN_ACTION = "decisionRuleColumnAction";
	
	public static final String VEHICLE_BLACK_LIST_ACTION = "vehicleBlackListAction";
	
	/**
	 * The name has no underscores, yet the value is camel case; COLLECTIONRELATIONACTION follows
	 * the same pattern.
	 */
	public static final String COLLECTIONPACKAGEACTION = "collectionPackageAction";
	
	public static final String LINE_SALE_ACTION = "lineSaleAction";
	
	public static final String COLLECTIONRELATIONACTION = "collectionRelationAction";
	
	public static final String REMOTE_ACTION = "remoteAction";
	
	public static final String DECISION_REMOTE_ACTION = "decisionRemoteAction";
	
	public static final String DECISION_RULE_BATCH_ACTION = "decisionRuleBatchAction";
	
	public static final String NEW_SALE_DECISION_RULE_BATCH_ACTION = "newSaleDecisionRuleBatchAction";
	
	public static final String BATCH_RULE_RELATION_ACTION = "batchRuleRelationAction";
	
	public static final String CALIB_RELATION_ACTION = "calibRelationAction";
	
	public static final String DECISION_CHANGES_ACTION = "decisionChangesAction";
	
	public static final String DECISION_CHANGES_BATCH_ACTION = "decisionChangesBatchAction";
	
	public static final String CALIB_DIMENSIONALITY_ACTION = "calibDimensionalityAction";
	
	public static final String DECISION_CACHE_CONFIG_ACTION = "decisionCacheConfigAction";
	
	public static final String VALIDATE_NEW_RULE_ACTION = "validateNewRuleAction";
	
	public static final String VALIDATE_CALIB_ACTION = "validateCalibAction";
	
	public static final String USER_POPEDOM_ACTION = "userPopedomAction";
	
	/**
	 * refushRuleCacheServerAction and refreshRuleCachesServerAction below are two distinct values
	 * that differ in spelling and plural, so one cannot stand in for the other.
	 */
	public static final String REFUSH_RULE_CACHE_SERVER_ACTION = "refushRuleCacheServerAction";
	
	public static final String REFRESH_RULE_CACHES_SERVER_ACTION = "refreshRuleCachesServerAction";
	
	public static final String SERVER_CONF_ACTION = "serverConfAction";
	
	public static final String CACHE_CONF_ACTION = "cacheConfAction";
	
	public static final String GATHER_CONF_ACTION = "gatherConfAction";
	
	public static final String GATHER_CACHE_CONF_ACTION = "gatherCacheConfAction";
	
	public static final String CACHE_REFRESH_APPLY_LIST_ACTION = "cacheRefreshApplyListAction";
	
	/**
	 * The value is columnDefineListAction, so searching for the name's Search word will not find
	 * it.
	 */
	public static final String COLUMN_DEFINE_SEARCH_ACTION = "columnDefineListAction";
	
	public static final String CALIB0_ACTION = "calib0Action";
	public static final String CALIB2_ACTION = "calib2Action";
	public static final String CALIB3_ACTION = "calib3Action";
	public static final String CALIB4_ACTION = "calib4Action";
	public static final String CALIB5_ACTION = "calib5Action";
	public static final String CALIB6_ACTION = "calib6Action";
	public static final String CALIB7_ACTION = "calib7Action";
	public static final String CALIB8_ACTION = "calib8Action";
	public static final String CALIB9_ACTION = "calib9Action";
	public static final String CALIB10_ACTION = "calib10Action";
	public static final String CALIB11_ACTION = "calib11Action";
	public static final String CALIB12_ACTION = "calib12Action";
	public static final String CALIB13_ACTION = "calib13Action";
	public static final String CALIB14_ACTION = "calib14Action";
	public static final String CALIB15_ACTION = "calib15Action";
	public static final String CALIB16_ACTION = "calib16Action";
	public static final String CALIB17_ACTION = "calib17Action";
	public static final String CALIB18_ACTION = "calib18Action";
	public static final String CALIB19_ACTION = "calib19Action";
	public static final String CALIB20_ACTION = "calib20Action";
	public static final String CALIB21_ACTION = "calib21Action";
	public static final String CALIB22_ACTION = "calib22Action";
	
	/**
	 * calibHistoryAction sits outside the numbered calib series.
	 */
	public static final String CALIBHISTORY_ACTION = "calibHistoryAction";
	
	/** 跟新车型校验点 **/
	public static final String CALIBRULE_ACTION = "calibRuleAction";	
	/**
	 * 老车型校验
	 */
	
	public static final String CALIB_ACTION = "calibAction";
	/**
	 * 新车型校验
	 */
	public static final String NEW_SALE_CALIB_ACTION = "newSaleCalibAction";
	
	public static final String REMOTE_SYN_ACTION = "remoteSynAction";
}
