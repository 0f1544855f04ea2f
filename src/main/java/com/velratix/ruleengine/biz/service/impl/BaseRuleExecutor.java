/*
 * Looks up decision rules, rule IDs, rule definitions and duty-code mappings through an injected
 * common data service, which must be set before any query. Most lookups return null for a null or
 * blank key and trim the key before use. Each cache is read by name, and the map it returns holds
 * the real lookup map under that same name. A missing cache or an empty entry gives "" for rule-ID
 * lookups, null for rule definitions, and the input code for duty codes.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.service.ICommonDataService;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.contexton.AbstractContext;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.Map;

public class BaseRuleExecutor extends AbstractContext{
	private ICommonDataService commonDataCacheService;

	public void setCommonDataCacheService(
			ICommonDataService commonDataCacheService) {
		this.commonDataCacheService = commonDataCacheService;
	}

	/**
	 * A blank ID never reaches the cache; otherwise the trimmed ID is passed to getRule.
	 */
	public DecisionRule queryRule(String ruleId)throws BusinessServiceException{
		if(ruleId == null || ruleId.trim().equals("")){
			return null;
		}else{
			return (DecisionRule)commonDataCacheService.getRule(ruleId.trim());
		}
	}
	
	/**
	 * The rule ID and the price version must both be non-blank; if either is blank the result is
	 * null.
	 */
	public DecisionRule queryPriceRule(String ruleId,String priceVesion)throws BusinessServiceException{
		if(ruleId == null || ruleId.trim().equals("") || priceVesion==null || priceVesion.trim().equals("")){
			return null;
		}else{
			return (DecisionRule)commonDataCacheService.getPriceRule(ruleId.trim(),priceVesion.trim());
		}
	}
	
	public DecisionRule queryHistoryRule(String ruleId,String vesion)throws BusinessServiceException{
		if(ruleId == null || ruleId.trim().equals("") || vesion==null || vesion.trim().equals("")){
			return null;
		}else{
			return (DecisionRule)commonDataCacheService.getHistoryRule(ruleId.trim(),vesion.trim());
		}
	}	
	
	public String queryRuleId(String ruleType) throws BusinessServiceException{
		if(ruleType == null || ruleType.trim().equals("")){
			return null;
		}else{
			// getData is called once to test for the cache and again to read it, and the inner map
			// sits under the same "DECISION_CALIB_COMMON" key.
			if(commonDataCacheService.getData("DECISION_CALIB_COMMON")==null)
				return "";
			Map map = (Map)commonDataCacheService.getData("DECISION_CALIB_COMMON").get("DECISION_CALIB_COMMON");
			Object obj = map.get(ruleType.trim());
			// A blank type gives null, while an unmapped or empty entry gives "", so callers can
			// tell the two apart.
			if(!CommonFunctions.isEmpty(obj)){
				return (String)obj;
			}else{
				return "";
			}
		}
	}
	
	public String queryRuleId(String ruleType,String modelNo) throws BusinessServiceException{
		if(ruleType == null || ruleType.trim().equals("")){
			return null;
		}else{
			if(commonDataCacheService.getData("DECISION_CALIB_COMMON")==null)
				return "";
			Map map = (Map)commonDataCacheService.getData("DECISION_CALIB_COMMON").get("DECISION_CALIB_COMMON");
			// The key joins the two values with an underscore, so "A1" and "M2" give "A1_M2". Only
			// the joined key is trimmed, so spaces inside it remain, and a null modelNo gives
			// "A1_null".
			String key = ruleType + "_" + modelNo;
			Object obj = map.get(key.trim());
			if(!CommonFunctions.isEmpty(obj)){
				return (String)obj;
			}else{
				return "";
			}
		}
	}
	
	public String queryRuleIdByBussiness(String bussiness) throws BusinessServiceException {
		//为空直接返回null
		if(bussiness == null || bussiness.trim().equals("")){
			return null;
		}else{
			//缓存不存在直接返回空
			if(commonDataCacheService.getData("BUSSINESS_RULE_ID_CACHE") == null)
				return "";
			Map map = (Map)commonDataCacheService.getData("BUSSINESS_RULE_ID_CACHE").get("BUSSINESS_RULE_ID_CACHE");	
			Object obj = map.get(bussiness.trim());
			if(!CommonFunctions.isEmpty(obj)){
				return (String)obj;
			}else{
				return "";
			}
		}
	}
	
	/**
	 * A blank ID, a missing cache or an empty entry all give null; a found entry is cast to
	 * DecisionRuleDefine.
	 */
	public DecisionRuleDefine getDecisionRuleDefineById(String ruleDefineId,Boolean cacheFlag){
		if(ruleDefineId == null || ruleDefineId.trim().equals("")){
			return null;
		}else{
			if(commonDataCacheService.getData("DECISION_RULE_DEFINE_CACHE")==null)
				return null;
			Map map = (Map)commonDataCacheService.getData("DECISION_RULE_DEFINE_CACHE").get("DECISION_RULE_DEFINE_CACHE");
			Object obj = map.get(ruleDefineId.trim());
			if(!CommonFunctions.isEmpty(obj)){
				return (DecisionRuleDefine)obj;
			}else{
				return null;
			}
		}		
	}
	/**
	 * 根据老责任代码更新成新准责任代码的映射关系<br>
	 * @param dutyCode 老的责任代码
	 * @param planCode 责任对应的产品代码
	 * @return 返回新的责任代码，如果老的责任代码在表里不存在默认返回老的责任代码
	 */
	public String getNewDutyCode(String dutyCode, String planCode){
		//缓存不存在直接返回老的责任代码
		if(commonDataCacheService.getData("RULE_CORVERAGER_REF_CACHE") == null)
			return dutyCode;
		Map map = (Map)commonDataCacheService.getData("RULE_CORVERAGER_REF_CACHE").get("RULE_CORVERAGER_REF_CACHE");	
		// With no mapping table, the old duty code is returned unchanged.
		if(CommonFunctions.isEmpty(map))
			return dutyCode;
		// The lookup tries the product-specific key first, then the bare duty code, then falls
		// back to the input. For planCode "P1" and dutyCode "D9" it tries "P1_D9", then "D9", and
		// otherwise returns "D9".
		String key = planCode + "_" + dutyCode;
		if(map.containsKey(key))
			return (String)map.get(key);
		else{
			if(map.containsKey(dutyCode))
				return (String)map.get(dutyCode);
			else
				return dutyCode;
		}
	}
}
