/*
 * Serves decision rules and lookup maps to the rule engine, putting a local Ehcache, a Redis hash
 * or both in front of the rule service and DAO. The static cacheSwitch picks the stores: "1" Redis
 * only, "2" Ehcache with Redis behind it, anything else Ehcache only. In mode "2",
 * cacheReadOrWriteSwitch decides whether Redis is read from or written to. Rule lookups check the
 * store first, load on a miss and write the result back, while price and history versions share
 * one per-rule map. queryCommonData builds key-to-value maps from configured SQL queries and
 * caches nothing itself.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.product.cache.exception.VelratixCacheException;
import com.velratix.product.cache.service.IRedisHashService;
import com.velratix.ruleengine.biz.bo.ICollectionPackageBoService;
import com.velratix.ruleengine.biz.bo.IDecisionCacheConfigBo;
import com.velratix.ruleengine.biz.service.ICommonDataService;
import com.velratix.ruleengine.biz.service.IDecisionRuleService;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.CommonParam;
import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.ruleengine.domain.DecisionCalib;
import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.RuleCoverageRef;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.contexton.AbstractContext;
import com.velratix.tpfa.app.persistence.dao.iface.IBaseDAO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.core.cache.EhcacheManager;
import com.velratix.tpfa.exceptions.MessageException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.ehcache.Cache;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The cache fields and switches are static, so every instance shares the same rule caches and
 * settings. The DAO, package BO, rule service and cache-config BO are per-instance and are
 * injected through setters before any lookup runs.
 */
public class CommonDataServiceImpl extends AbstractContext implements
		ICommonDataService {

	protected final Log logger = LogFactory.getLog(getClass());

	private IBaseDAO baseDao;

	private ICollectionPackageBoService collectionPackageBo;

	protected IDecisionRuleService decisionRuleService;

	protected IDecisionCacheConfigBo decisionCacheConfigBo;

	/**
	 * This one string is used both as the Ehcache cache name and as the Redis hash name, so local
	 * and remote rule entries are both keyed by rule ID under the same name.
	 */
	protected static final String DECISION_RULE_CACHE_NAME = "DECISION_RULE_CACHE_NAME";
	/**
	 * This name is used for both the Ehcache cache and the Redis hash of versioned rules; each
	 * entry's value is a Map of version keys to DecisionRule objects.
	 */
	protected static final String DECISION_RULE_PRICE_CACHE_NAME = "DECISION_RULE_PRICE_CACHE_NAME";
	protected static final String RULE_COVERAGE_REF_CACHE_NAME = "DECISION_RULE_CACHE_NAME";
	/**
	 * Whichever method first finds this cache null creates it, sized by decisionRuleCacheCount at
	 * that moment. Later changes to the count do not resize a cache that already exists.
	 */
	protected static Cache decisionRuleCache = null;
	/**
	 * Holds, per rule ID, a Map whose keys are "id_version" for price rules and "id_#_version" for
	 * history rules, so both kinds share one entry per rule.
	 */
	protected static Cache decisionPriceRuleCache = null;
	/**
	 * This field is static and set through a static setter. Any path that reaches Redis
	 * (cacheSwitch "1", or "2" with a read or write flag) dereferences it, so it must be set
	 * first.
	 */
	protected static IRedisHashService redisHashService = null;
	
	protected static Cache decisionRulePriceCache = null;

	/**
	 * Compared with "1".equals(...), so null is tolerated: "1" selects Redis only, "2" selects
	 * Ehcache plus Redis, and null or any other value selects Ehcache only.
	 */
	private static String cacheSwitch;
	
	// 是否先从缓存取值,刷新逻辑flag
	private static String cacheReadOrWriteSwitch;
	/**
	 * Only consulted when cacheSwitch is "2". "1" makes a local miss try Redis before the
	 * database, and "0" makes each rule stored in Ehcache also be put into Redis; other values do
	 * neither.
	 */
	public static void setCacheReadOrWriteSwitch(String cacheReadOrWriteSwitch) {
		CommonDataServiceImpl.cacheReadOrWriteSwitch = cacheReadOrWriteSwitch;
	}

	/**
	 * The maximum entry count passed to EhcacheManager.create for the rule cache. It is read only
	 * when that cache is first created.
	 */
	private static int decisionRuleCacheCount = 50000;
	
	private static int decisionPriceRuleCacheCount = 500;
	
	public static void setDecisionRuleCacheCount(int decisionRuleCacheCount) {
		CommonDataServiceImpl.decisionRuleCacheCount = decisionRuleCacheCount;
	}
	
	public static void setDecisionPriceRuleCacheCount(int decisionPriceRuleCacheCount) {
		CommonDataServiceImpl.decisionPriceRuleCacheCount = decisionPriceRuleCacheCount; 
	}
	public static void setCacheSwitch(String cacheSwitch) {
		CommonDataServiceImpl.cacheSwitch = cacheSwitch;
	}

	public static void setRedisHashService(IRedisHashService service) {
		redisHashService = service;
	}

	public void setDecisionCacheConfigBo(
			IDecisionCacheConfigBo decisionCacheConfigBo) {
		this.decisionCacheConfigBo = decisionCacheConfigBo;
	}

	public void setCollectionPackageBo(
			ICollectionPackageBoService collectionPackageBo) {
		this.collectionPackageBo = collectionPackageBo;
	}

	public void setBaseDao(IBaseDAO baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * Passes a newly built DecisionCacheConfig with no fields set to the BO and returns the BO's
	 * list unchanged.
	 */
	protected List getCacheConfig() {
		DecisionCacheConfig dcc = new DecisionCacheConfig();
		List decisionCacheConfigList = decisionCacheConfigBo
				.getDecisionCacheConfigList(dcc);
		return decisionCacheConfigList;
	}

	public void setDecisionRuleService(
			IDecisionRuleService decisionRuleService) {
		this.decisionRuleService = decisionRuleService;
	}

	/**
	 * Builds a fresh map on every call through queryCommonData; nothing in this class keeps the
	 * result.
	 */
	public Map getData(String key) {

		return queryCommonData(key);
	}
	
	/**
	 * Unlike getRule, this skips the cache check and always reloads, then overwrites the stored
	 * entry. Under cacheSwitch "2" with read flag "1", a rule already in Redis is copied into
	 * Ehcache instead of being reloaded from the database.
	 */
	protected void refreshRule(String key) {
		if (CommonFunctions.isEmpty(key)) {
			return ;
		}
		DecisionRule rule = null;
		if ("1".equals(cacheReadOrWriteSwitch) && "2".equals(cacheSwitch)) {
			try {
				rule = (DecisionRule) redisHashService.getValue(
						DECISION_RULE_CACHE_NAME, key);
			} catch (VelratixCacheException e) {
				logger.error("缓存加载失败：" + key);
				e.printStackTrace();
			}
		}
		if(CommonFunctions.isEmpty(rule)){
			rule = decisionRuleService.getCacheRuleById(key, false);
		}
		// A rule found nowhere is treated as an error here: it is logged and raised as
		// MessageException, so the caller learns the refresh failed. getRule returns null in the
		// same case.
		if (rule == null) {
			logger.error("【决策表规则缓存加载刷新日志，失败！规则ID："+key+"不存在】");
			throw new MessageException("刷新失败，规则ID："+key+"不存在");
		}
		// Store choice: "1" writes Redis only. "2" writes Ehcache, plus Redis when the read flag
		// is "0". Any other value writes Ehcache only.
		if ("1".equals(cacheSwitch)) {
			try {
				redisHashService.put(DECISION_RULE_CACHE_NAME, key, rule);
			} catch (VelratixCacheException e) {
				e.printStackTrace();
			}
		} else if ("2".equals(cacheSwitch)) {
			if (decisionRuleCache == null) {
				decisionRuleCache = EhcacheManager.create(DECISION_RULE_CACHE_NAME, decisionRuleCacheCount);
			}
			EhcacheManager.putObject(decisionRuleCache, key, rule);
			if ("0".equals(cacheReadOrWriteSwitch)) {
				try {
					redisHashService.put(DECISION_RULE_CACHE_NAME, key, rule);
				} catch (VelratixCacheException e) {
					e.printStackTrace();
				}
			}
		} else {
			if (decisionRuleCache == null) {
				decisionRuleCache = EhcacheManager.create(DECISION_RULE_CACHE_NAME, decisionRuleCacheCount);
			}
			EhcacheManager.putObject(decisionRuleCache, key, rule);
		}
		logger.error("【决策表规则缓存加载刷新日志，成功！类型："+rule.getRuleDefineName()+"，规则ID："+rule.getRuleId()+"，版本号："+rule.getVersionNo()+"，时间："+new Date()+"】");
	}
	
	/**
	 * Stores rules the caller has already loaded, keyed by getRuleId(), without reading Redis or
	 * the database. Each element must be a DecisionRule; a bad element throws ClassCastException
	 * partway through the loop, and the rules before it stay written.
	 */
	protected void refreshRuleList(List decisionRuleList) {
		
		if (CommonFunctions.isEmpty(decisionRuleList)) {
			return ;
		}
		
		for(int i=0;i<decisionRuleList.size();i++){
			DecisionRule decisionRule=(DecisionRule)decisionRuleList.get(i);
			if ("1".equals(cacheSwitch)) {
				try {
					redisHashService.put(DECISION_RULE_CACHE_NAME, decisionRule.getRuleId(), decisionRule);
				} catch (VelratixCacheException e) {
					e.printStackTrace();
				}
			} else if ("2".equals(cacheSwitch)) {
				if (decisionRuleCache == null) {
					decisionRuleCache = EhcacheManager.create(DECISION_RULE_CACHE_NAME, decisionRuleCacheCount);
				}
				EhcacheManager.putObject(decisionRuleCache, decisionRule.getRuleId(), decisionRule);
				if ("0".equals(cacheReadOrWriteSwitch)) {
					try {
						redisHashService.put(DECISION_RULE_CACHE_NAME, decisionRule.getRuleId(), decisionRule);
					} catch (VelratixCacheException e) {
						e.printStackTrace();
					}
				}
			} else {
				if (decisionRuleCache == null) {
					decisionRuleCache = EhcacheManager.create(DECISION_RULE_CACHE_NAME, decisionRuleCacheCount);
				}
				EhcacheManager.putObject(decisionRuleCache, decisionRule.getRuleId(), decisionRule);
			}
			logger.error("【决策表规则缓存加载刷新日志，成功！类型："+decisionRule.getRuleDefineName()+"，规则ID："+decisionRule.getRuleId()+"，版本号："+decisionRule.getVersionNo()+"，时间："+new Date()+"】");
		}
	}

	/**
	 * Four reserved keys are matched case-insensitively. Each yields a one-entry map holding a
	 * nested map, e.g. "decision_calib_common" gives {"DECISION_CALIB_COMMON": {key2 -> ruleId}}.
	 * Any other key is treated as a cache name, and its lookups are merged flat into the result.
	 */
	protected Map queryCommonData(String key) {
		// 提供从表中查询数据的公共接口
		
		if (CommonFunctions.isEmpty(key)) {
			return new HashMap();
		}
		
		Map rltMap = new HashMap();
		//特殊处理
		if (key.equalsIgnoreCase("DECISION_CALIB_COMMON")) {
			rltMap.put("DECISION_CALIB_COMMON", queryCalibCommon());
		} else if (key.equalsIgnoreCase("RULE_CORVERAGER_REF_CACHE")) { 
			rltMap.put("RULE_CORVERAGER_REF_CACHE", queryCorveragerRef()); 
		} else if (key.equalsIgnoreCase("BUSSINESS_RULE_ID_CACHE")) {
			rltMap.put("BUSSINESS_RULE_ID_CACHE", queryRuleIdByBussiness());
		} else if(key.equalsIgnoreCase("DECISION_RULE_DEFINE_CACHE")){
			//加载所有的规则定义
			rltMap.put("DECISION_RULE_DEFINE_CACHE",queryAllDecisionRuleDefine());
		}else {
			// A cache name with no DecisionCacheConfig gives an empty map, not an error.
			DecisionCacheConfig dcc = decisionCacheConfigBo.getDecisionCacheConfigByCacheName(key);
			if (dcc == null) {
				return new HashMap();
			}
			// 取到对应的类型
			String[] cacheTypes = dcc.getCacheType().split(";");
			// Starts as an empty array, so with no param configured the PAR branch runs the SQL
			// once with null. Param "A;B" runs it twice and merges the results. An empty param
			// string splits into one empty element, so the SQL runs once with "".
			String[] param = new String[0];
			if (dcc.getParam() != null) {
				param = dcc.getParam().split(";");
			}
			// With cacheType "COL;PAR", a key returned by both queries ends up with the PAR value.
			// Types other than PAC, COL and PAR are skipped without error.
			for (int j=0;j<cacheTypes.length;j++){
				//注意，此处具备一定的顺序，这样后面类型的结果，可能会覆盖前面类型的结果！！！
				if ("PAC".equals(cacheTypes[j])) {
					// 取到公共包
					rltMap.putAll(collectionPackageBo.getCollectionPackages());
				} else if ("COL".equals(cacheTypes[j])) {
					rltMap.putAll(queryDCConstant(dcc.getColumnDefineId()));
				} else if ("PAR".equals(cacheTypes[j])) {
					if (param != null && param.length > 0) {
						for (int i = 0; i < param.length; i++) {
							rltMap.putAll(queryCommon(dcc.getSqlId(), param[i]));
						}
					} else {
						rltMap.putAll(queryCommon(dcc.getSqlId(), null));
					}
				} 
			}
		}

		return rltMap;
	}
	
	public void resetCache(String key) {}
	
	public void resetPackage(String key) {
			
		Map rltMap = new HashMap();
		rltMap.putAll(collectionPackageBo.getCollectionPackages());
	}
	
	/**
	 * Queries packages using a CollectionPackage example that carries only the given package ID,
	 * and copies the result into a new map.
	 */
	public Map getPackage(String key) {
		
		Map rltMap = new HashMap();
		CollectionPackage collectionPackage = new CollectionPackage();
		collectionPackage.setPackageId(key);
		rltMap.putAll(collectionPackageBo.getCollectionPackages(collectionPackage));
		
		return rltMap;
	}
	
	/**
	 * Turns rows of BUSINESSTYPE and RULEID into a map from business type to rule ID. When two
	 * rows share a business type, the later row wins.
	 */
	private Map queryRuleIdByBussiness(){
		
		Map map = new HashMap();
		
		List list = decisionRuleService.getRuleIdByBussiness();
		
		for (int i = 0; i < list.size(); i++) {
			Map tempMap = (Map)list.get(i);
			String tempBussinessType = (String)tempMap.get("BUSINESSTYPE");
			String ruleId = (String)tempMap.get("RULEID");
			map.put(tempBussinessType, ruleId);
		}
		
		return map;
	}
	
	public void resetRuleList(List decisionRuleList){
		
	}

	public void resetPriceRuleCache(String key) {}
	
	/**
	 * Each RuleCoverageRef adds two entries, its key2A code and its key1A code, both mapping to
	 * the same rule duty code, so either code form resolves. A null or empty result gives an empty
	 * map.
	 */
	private Map queryCorveragerRef() {
		
		Map map = new HashMap();
		
		List list = baseDao.queryForList("queryAllCoverageRef.all", null);
		
		if(list!=null && list.size()>0){
			for (int i = 0; i < list.size(); i++) {
				RuleCoverageRef rcr = (RuleCoverageRef)list.get(i);
				//规则险种代码作为value值
				map.put(rcr.getDutyCodeKey2A(), rcr.getRuleDutyCode());
				map.put(rcr.getDutyCodeKey1A(), rcr.getRuleDutyCode());
			}
			return map;
		}
		return map;

	}
	
	/**
	 * sqlId names the mapped statement and param is its single argument, which may be null. Each
	 * CommonParam maps its text to its name, and a repeated text keeps the last row's name.
	 */
	private Map queryCommon(String sqlId, String param) {

		Map map = new HashMap();

		List list = baseDao.queryForList(sqlId, param);

		if(list!=null && list.size()>0){
			for (int i = 0; i < list.size(); i++) {
				CommonParam cp = (CommonParam)list.get(i);
				map.put(cp.getText(), cp.getName());
			}
			return map;
		}

		return map;
	}
	
	/**
	 * Maps each constant's name to its English value for one column definition. A repeated name
	 * keeps the last row's value.
	 */
	private Map queryDCConstant(String columnDefineId) {
		
		Map map = new HashMap();
		
		List list = baseDao.queryForList("DCConstant.searchByColumnDefineId", columnDefineId);
		
		if(list!=null && list.size()>0){
			for (int i = 0; i < list.size(); i++) {
				DecisionColumnConstant dcc = (DecisionColumnConstant)list.get(i);
				map.put(dcc.getConstantName(), dcc.getConstantEnValue());
			}
			return map;
		}
		
		return map;
	}
	
	/**
	 * Maps each DecisionCalib's key2 to its rule ID, taken from the "decision.query.ruleIds"
	 * statement with no argument. A repeated key2 keeps the last rule ID.
	 */
	protected Map queryCalibCommon() {
		
		Map map = new HashMap();
		
		List list = baseDao.queryForList("decision.query.ruleIds", null);
		
		if(list!=null && list.size()>0){
			for (int i = 0; i < list.size(); i++) {
				DecisionCalib dc = (DecisionCalib)list.get(i);
				
				map.put(dc.getKey2(), dc.getRuleId());
			}
			return map;
		}
		
		return map;
	}

	/**
	 * A read-through lookup: it checks the primary store picked by cacheSwitch and, on a miss,
	 * loads the rule and populates the store. An empty key, or a rule found nowhere, returns null,
	 * and the miss is not cached, so each later call queries again. Example: switch "2", flag "0",
	 * key "R1" absent locally → loaded by getCacheRuleById, put in Ehcache and Redis, returned.
	 */
	public DecisionRule getRule(String key) {
			if (CommonFunctions.isEmpty(key)) {
				return null;
			}
			Object obj = null;
			// A VelratixCacheException is printed and leaves obj null, so the lookup falls through
			// to the load path.
			if ("1".equals(cacheSwitch)) {
				try {
					obj = redisHashService.getValue(DECISION_RULE_CACHE_NAME,
							key);
				} catch (VelratixCacheException e) {
					e.printStackTrace();
				}
			} else {
				if (decisionRuleCache == null) {
					decisionRuleCache = EhcacheManager.create(
							DECISION_RULE_CACHE_NAME, decisionRuleCacheCount);
				}
				obj = EhcacheManager.getObject(decisionRuleCache, key);
			}
			if (obj != null) {
				return (DecisionRule) obj;
			} else {
				DecisionRule rule = null;
				// This Redis read happens only in mode "2". In mode "1", Redis was already checked
				// above.
				if ("1".equals(cacheReadOrWriteSwitch) && "2".equals(cacheSwitch)) {
					try {
						rule = (DecisionRule) redisHashService.getValue(
								DECISION_RULE_CACHE_NAME, key);
					} catch (VelratixCacheException e) {
						logger.error("缓存加载失败：" + key);
						e.printStackTrace();
					}
				}
				if(CommonFunctions.isEmpty(rule)){
					rule = decisionRuleService.getCacheRuleById(key, false);
				}
				if (CommonFunctions.isEmpty(rule)) {
					return null;
				}
				if ("1".equals(cacheSwitch)) {
					try {
						redisHashService.put(DECISION_RULE_CACHE_NAME, key,
								rule);
					} catch (VelratixCacheException e) {
						e.printStackTrace();
					}
				} else if ("2".equals(cacheSwitch)) {
					if (decisionRuleCache == null) {
						decisionRuleCache = EhcacheManager.create(
								DECISION_RULE_CACHE_NAME, decisionRuleCacheCount);
					}
					EhcacheManager.putObject(decisionRuleCache, key, rule);
					if ("0".equals(cacheReadOrWriteSwitch)) {
						try {
							redisHashService.put(DECISION_RULE_CACHE_NAME,
									key, rule);
						} catch (VelratixCacheException e) {
							e.printStackTrace();
						}
					}
				} else {
					if (decisionRuleCache == null) {
						decisionRuleCache = EhcacheManager.create(
								DECISION_RULE_CACHE_NAME, decisionRuleCacheCount);
					}
					EhcacheManager.putObject(decisionRuleCache, key, rule);
				}
				logger.warn("【决策表规则缓存加载刷新日志，成功！类型："+rule.getRuleDefineName()+"，规则ID："+rule.getRuleId()+"，版本号："+rule.getVersionNo()+"，时间："+new Date()+"】");
				return rule;
			}
	}

	/**
	 * A two-level lookup. The outer key is the rule ID, and its value is a Map of versions keyed
	 * "id_version". For key "R1" and version "3", it looks for "R1_3" inside the map stored under
	 * "R1". Only cacheSwitch "1" uses Redis here; mode "2" acts as local-only and ignores
	 * cacheReadOrWriteSwitch.
	 */
	public DecisionRule getPriceRule(String key, String priceVesion) {

		if (CommonFunctions.isEmpty(key) || CommonFunctions.isEmpty(priceVesion)) {
			return null;
		}
		
		String keys = key+ "_"+ priceVesion;

		Map obj = null;
		if ("1".equals(cacheSwitch)) {
			try {
				// If hasKey is false, obj stays null and the cold path below starts a new version
				// map.
				if (redisHashService.hasKey(DECISION_RULE_PRICE_CACHE_NAME, key)) {
					obj = (Map) redisHashService.getValue(DECISION_RULE_PRICE_CACHE_NAME, key);
				}
			} catch (VelratixCacheException e) {
				e.printStackTrace();
			}
		} else {
			if (decisionPriceRuleCache == null) {
				decisionPriceRuleCache = EhcacheManager.create(
						DECISION_RULE_PRICE_CACHE_NAME ,decisionPriceRuleCacheCount);
			}
			obj = (Map) EhcacheManager.getObject(decisionPriceRuleCache, key);
		}
		
		if (obj != null) {
			if (obj.containsKey(keys) && obj.get(keys) != null) {
				return (DecisionRule) obj.get(keys);
			} else {

				DecisionRule rule = decisionRuleService.getCachePriceRuleById(key,
						priceVesion, false);
				if (rule == null) {
					return null;
				}

				// The new version is added to the existing map, which is then stored again under
				// the rule ID, so versions already cached for this rule are kept.
				obj.put(keys, rule);

				if ("1".equals(cacheSwitch)) {
					try {
						redisHashService.put(DECISION_RULE_PRICE_CACHE_NAME,
								key, obj);
					} catch (VelratixCacheException e) {
						e.printStackTrace();
					}
				} else {
					if (decisionPriceRuleCache == null) {
						decisionPriceRuleCache = EhcacheManager.create(
								DECISION_RULE_PRICE_CACHE_NAME, decisionPriceRuleCacheCount);
					}
					EhcacheManager
							.putObject(decisionPriceRuleCache, key, obj);
				}
				
				logger.warn("【决策表规则缓存加载刷新日志，成功！类型："+rule.getRuleDefineName()+"，规则ID："+rule.getRuleId()+"，版本号："+rule.getVersionNo()+"，时间："+new Date()+"】");
				
				return rule;
			}
		} else {
			DecisionRule rule = decisionRuleService.getCachePriceRuleById(key, priceVesion,
					false);
			if (rule == null) {
				return null;
			}
			// No map existed for this rule yet, so a new one is started holding just this version.
			Map priceRules = new HashMap();
			priceRules.put(keys, rule);
			if ("1".equals(cacheSwitch)) {
				try {
					redisHashService.put(DECISION_RULE_PRICE_CACHE_NAME, key,
							priceRules);
				} catch (VelratixCacheException e) {
					e.printStackTrace();
				}
			} else {
				if (decisionPriceRuleCache == null) {
					decisionPriceRuleCache = EhcacheManager.create(
							DECISION_RULE_PRICE_CACHE_NAME, decisionPriceRuleCacheCount);
				}
				EhcacheManager.putObject(decisionPriceRuleCache, key,
						priceRules);
			}
			logger.warn("【决策表规则缓存加载刷新日志，成功！类型："+rule.getRuleDefineName()+"，规则ID："+rule.getRuleId()+"，版本号："+rule.getVersionNo()+"，时间："+new Date()+"】");
			return rule;
		}
	}

	/**
	 * Works like getPriceRule and uses the same cache, but entries are keyed "id_#_version" and
	 * loaded via getCacheHistoryRuleById. A history entry and a price entry for the same rule and
	 * version, e.g. "R1_#_3" and "R1_3", therefore sit in one map without colliding.
	 */
	public DecisionRule getHistoryRule(String key, String vesion) {

		if (CommonFunctions.isEmpty(key) || CommonFunctions.isEmpty(vesion)) {
			return null;
		}
		
		String keys = key+ "_#_"+ vesion;

		Map obj = null;
		if ("1".equals(cacheSwitch)) {
			try {
				if (redisHashService.hasKey(DECISION_RULE_PRICE_CACHE_NAME, key)) {
					obj = (Map) redisHashService.getValue(DECISION_RULE_PRICE_CACHE_NAME, key);
				}
			} catch (VelratixCacheException e) {
				e.printStackTrace();
			}
		} else {
			if (decisionPriceRuleCache == null) {
				decisionPriceRuleCache = EhcacheManager.create(
						DECISION_RULE_PRICE_CACHE_NAME, decisionPriceRuleCacheCount);
			}
			obj = (Map) EhcacheManager.getObject(decisionPriceRuleCache, key);
		}
		
		if (obj != null) {
			if (obj.containsKey(keys) && obj.get(keys) != null) {
				return (DecisionRule) obj.get(keys);
			} else {

				DecisionRule rule = decisionRuleService.getCacheHistoryRuleById(key,
						vesion, false);
				if (rule == null) {
					return null;
				}

				obj.put(keys, rule);

				if ("1".equals(cacheSwitch)) {
					try {
						redisHashService.put(DECISION_RULE_PRICE_CACHE_NAME,
								key, obj);
					} catch (VelratixCacheException e) {
						e.printStackTrace();
					}
				} else {
					if (decisionPriceRuleCache == null) {
						decisionPriceRuleCache = EhcacheManager.create(
								DECISION_RULE_PRICE_CACHE_NAME, decisionPriceRuleCacheCount);
					}
					EhcacheManager
							.putObject(decisionPriceRuleCache, key, obj);
				}
				logger.warn("【决策表规则缓存加载刷新日志，成功！类型："+rule.getRuleDefineName()+"，规则ID："+rule.getRuleId()+"，版本号："+rule.getVersionNo()+"，时间："+new Date()+"】");
				return rule;
			}
		} else {
			DecisionRule rule = decisionRuleService.getCacheHistoryRuleById(key,
					vesion, false);
			if (rule == null) {
				return null;
			}
			Map priceRules = new HashMap();
			priceRules.put(keys, rule);
			if ("1".equals(cacheSwitch)) {
				try {
					redisHashService.put(DECISION_RULE_PRICE_CACHE_NAME, key,
							priceRules);
				} catch (VelratixCacheException e) {
					e.printStackTrace();
				}
			} else {
				if (decisionPriceRuleCache == null) {
					decisionPriceRuleCache = EhcacheManager.create(
							DECISION_RULE_PRICE_CACHE_NAME,5000);
				}
				EhcacheManager.putObject(decisionPriceRuleCache, key,
						priceRules);
			}
			logger.warn("【决策表规则缓存加载刷新日志，成功！类型："+rule.getRuleDefineName()+"，规则ID："+rule.getRuleId()+"，版本号："+rule.getVersionNo()+"，时间："+new Date()+"】");
			return rule;
		}
	
	}
	
	/**
	 * Warms the cache for one rule and returns nothing, so callers cannot tell whether the rule
	 * exists. It returns early when the primary store already holds the key; with cacheSwitch "1",
	 * presence is decided by hasKey. Otherwise it loads through getRuleById.
	 */
	@Override
	public void getRuleFrush(String key) {
		
		if (CommonFunctions.isEmpty(key)) {
			return ;
		}
		Object obj = null;
		if ("1".equals(cacheSwitch)) {
			try {
				if (redisHashService.hasKey(DECISION_RULE_CACHE_NAME, key)) {
					return;
				}
				obj = redisHashService.getValue(DECISION_RULE_CACHE_NAME, key);
			} catch (VelratixCacheException e) {
				e.printStackTrace();
			}
		} else {
			if (decisionRuleCache == null) {
				decisionRuleCache = EhcacheManager.create(DECISION_RULE_CACHE_NAME, decisionRuleCacheCount);
			}
			obj = EhcacheManager.getObject(decisionRuleCache, key);
		}
		if (obj != null) {
			return ;
		}
		this.getRuleById(key);
	}

	/**
	 * Removes the whole per-rule version map, so every cached price and history version of that
	 * rule is loaded again on next access. Redis is cleared in mode "1", and in mode "2" only when
	 * the read flag is "1". Ehcache is cleared in every mode except "1".
	 */
	public void frushPriceRule(String key) {
		if (CommonFunctions.isEmpty(key)) {
			return ;
		}
		
		if ("1".equals(cacheSwitch)) {
			try {
				redisHashService.del(DECISION_RULE_PRICE_CACHE_NAME, key);
			} catch (VelratixCacheException e) {
				e.printStackTrace();
			}
		} else if ("2".equals(cacheSwitch)) {
			if ("1".equals(cacheReadOrWriteSwitch)) {
				try {
					redisHashService.del(DECISION_RULE_PRICE_CACHE_NAME, key);
				} catch (VelratixCacheException e) {
					logger.error("删除规则失败！" +key);
					e.printStackTrace();
				}
			}
			if (decisionPriceRuleCache == null) {
				decisionPriceRuleCache = EhcacheManager.create(DECISION_RULE_PRICE_CACHE_NAME, decisionPriceRuleCacheCount);
			}
			EhcacheManager.removeObject(decisionPriceRuleCache, key);
		} else {
			if (decisionPriceRuleCache == null) {
				decisionPriceRuleCache = EhcacheManager.create(DECISION_RULE_PRICE_CACHE_NAME, decisionPriceRuleCacheCount);
			}
			EhcacheManager.removeObject(decisionPriceRuleCache, key);
		}
	}
	
	/**
	 * Synchronized on this instance, so concurrent getRuleFrush calls on one instance load rules
	 * one at a time. It follows the same sequence as getRule's miss path and returns null, caching
	 * nothing, when the rule is found nowhere.
	 */
	private synchronized DecisionRule getRuleById(String key) {
		DecisionRule rule = null;
		if ("1".equals(cacheReadOrWriteSwitch) && "2".equals(cacheSwitch)) {
			try {
				 rule = (DecisionRule) redisHashService.getValue(DECISION_RULE_CACHE_NAME, key);
			} catch (VelratixCacheException e) {
				logger.error("缓存加载失败：" +key);
				e.printStackTrace();
			}
		}
		if(CommonFunctions.isEmpty(rule)){
			rule = decisionRuleService.getCacheRuleById(key, false);
		}
		if (CommonFunctions.isEmpty(rule)) {
			return null;
		}
		if ("1".equals(cacheSwitch)) {
			try {
				redisHashService.put(DECISION_RULE_CACHE_NAME, key, rule);
			} catch (VelratixCacheException e) {
				e.printStackTrace();
			}
		} else if ("2".equals(cacheSwitch)) {
			if (decisionRuleCache == null) {
				decisionRuleCache = EhcacheManager.create(DECISION_RULE_CACHE_NAME, decisionRuleCacheCount);
			}
			EhcacheManager.putObject(decisionRuleCache, key, rule);
			if ("0".equals(cacheReadOrWriteSwitch)) {
				try {
					redisHashService.put(DECISION_RULE_CACHE_NAME, key, rule);
				} catch (VelratixCacheException e) {
					e.printStackTrace();
				}
			}
		} else {
			if (decisionRuleCache == null) {
				decisionRuleCache = EhcacheManager.create(DECISION_RULE_CACHE_NAME, decisionRuleCacheCount);
			}
			EhcacheManager.putObject(decisionRuleCache, key, rule);
		}
		logger.info("【决策表规则缓存加载刷新日志，成功！类型："+rule.getRuleDefineName()+"，规则ID："+rule.getRuleId()+"，版本号："+rule.getVersionNo()+"，时间："+new Date()+"】");
		return rule;
	}
	
	/**
	 * Indexes every rule definition by its ID. Each value is the DecisionRuleDefine object itself,
	 * and a repeated ID keeps the last one.
	 */
	private Map queryAllDecisionRuleDefine(){
		Map map=new HashMap();
		List list=decisionRuleService.queryAllDecisionRuleDefine();

		for (int i = 0; i < list.size(); i++) {
			DecisionRuleDefine decisionRuleDefine = (DecisionRuleDefine)list.get(i);
			
			map.put(decisionRuleDefine.getRuleDefineId(),decisionRuleDefine);
		}
		return map;
	}

	/**
	 * Passes straight through to the rule service; a BusinessServiceException from it propagates
	 * to the caller unchanged.
	 */
	@Override
	public List getAllRuleId(String type) throws BusinessServiceException {
		return decisionRuleService.getAllRuleId(type);
	}
}
