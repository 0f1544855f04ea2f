/*
 * Builds shared in-memory lookup tables for calibration matching and answers match requests from
 * them. init or reloadCab1 loads relations through calibRelationBo and groups them by business
 * type and channel. It then derives two tables from each group: lookup templates in calibModelMap,
 * and a map in calibDataMap from filled-in data keys to rule-id lists, built from calibration
 * result rows. matchCalib picks a group, fills each template with the caller's values through
 * getDataKey and returns the first rule-id list found. All tables are static, so every instance
 * reads the same maps, and the template and data builders read calibRelationMap, so they must run
 * after buildRelationMap.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalibRelationBo;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.IDecisionRuleService;
import com.velratix.ruleengine.biz.service.IExeCalibMatchService;
import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.ruleengine.domain.CommonParam;
import com.velratix.ruleengine.util.DecisionConstants;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.iface.IBaseDAO;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONArray;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Every table lives in a static field and is replaced whole on reload, so the last instance to
 * call init, reloadCab1 or a setter decides what all instances see.
 */
public class ExeCalibMatchServiceImp implements IExeCalibMatchService {
	 protected final Log logger = LogFactory.getLog(getClass());
	/**
	 * 定义校准关系
	 * */
	protected ICalibRelationBo calibRelationBo;

	/**
	 * 定义校准规则
	 * */
	protected ICalibRuleBoService calibRuleBo;
	/**
	 * 定义决策规则服务
	 * */
	protected IDecisionRuleService decisionRuleService;

	/**
	 * Used only by the three department and plan map builders, so it must be injected before init
	 * runs.
	 */
	private IBaseDAO baseDao;

	/**
	 * Group key such as "A_1", or "A_NULL" when the channel is empty, mapped to that group's
	 * CalibRelation objects in the order the cache returned them; that order fixes the dimension
	 * order in every template and data key of the group.
	 */
	private static Map calibRelationMap = null;

	/**
	 * Maps a field code to its display label; getValue reads it when no dictionary name is given.
	 */
	private static Map selectMap = null;
	
	private static Map planCodeMap = null;

	private static Map departCodeMap = null;
	
	/**
	 * Filled from the "upp_department_define" query; matchCalib reads it to replace a department
	 * code with the next code to try.
	 */
	private static Map uppDepartCodeMap = null;
	
	/**
	 * These four start as empty maps but init and reloadCab1 replace them with the constant
	 * dictionaries built below.
	 */
	private static Map businessClassifyMap = new HashMap();

	private static Map telInOrOutMap = new HashMap();

	private static Map isRenewMap = new HashMap();

	private static Map channelMap = new HashMap();

	/**
	 * Group key mapped to an inner map; each inner key is a data key such as "A#1#10#P" and its
	 * value is the merged list of rule ids for rows that produced that key.
	 */
	private static Map calibDataMap = new HashMap();

	/**
	 * Group key mapped to an ordered list of template strings such as "A#1#region#plan";
	 * matchCalib tries them in list order.
	 */
	private static Map calibModelMap = new HashMap();
	
	/**
	 * A relation is kept only if its business type occurs somewhere in this string, found with
	 * indexOf. While it stays empty, buildRelationMap keeps nothing, so every table built from
	 * relations is empty.
	 */
	private String allowCalibRuleType = "";
	
	public ExeCalibMatchServiceImp() {

	}

	/**
	 * The order matters here: the relation map must be built first because BuildCalibModel and
	 * buildCalibDataMap iterate it. allowCalibRuleType, baseDao and both business objects must be
	 * set before this call.
	 */
	public void init() throws Exception {
		calibRelationMap = this.buildRelationMap();
		selectMap = this.buildSelectMap();
		planCodeMap = this.buildPlanCodeMap();
		departCodeMap = this.buildDepartmentCodeMap();
		uppDepartCodeMap = this.buildUppDepartmentCodeMap();
		businessClassifyMap = this.buildBusinessClassifyMap();
		telInOrOutMap = this.buildTelInOrOutMap();
		isRenewMap = this.buildIsRenewMap();
		channelMap = this.buildChannelMap();
		// BuildCalibModel and buildCalibDataMap write their static fields directly instead of
		// returning values that are assigned here.
		this.BuildCalibModel();
		this.buildCalibDataMap();
		// The setter calls store into each static field the object it already holds, so they
		// change nothing.
		this.setCalibRelationMap(calibRelationMap);
		this.setSelectMap(selectMap);
		this.setPlanCodeMap(planCodeMap);
		this.setDepartCodeMap(departCodeMap);
		this.setUppDepartCodeMap(uppDepartCodeMap);
		this.setBusinessClassifyMap(businessClassifyMap);
		this.setTelInOrOutMap(telInOrOutMap);
		this.setIsRenewMap(isRenewMap);
		this.setChannelMap(channelMap);
	}

	public static Map getCalibRelationMap() {
		return calibRelationMap;
	}

	public static void setCalibRelationMap(Map calibRelationMap) {
		ExeCalibMatchServiceImp.calibRelationMap = calibRelationMap;
	}

	public static Map getUppDepartCodeMap() {
		return uppDepartCodeMap;
	}

	public static void setUppDepartCodeMap(Map uppDepartCodeMap) {
		ExeCalibMatchServiceImp.uppDepartCodeMap = uppDepartCodeMap;
	}

	public void setAllowCalibRuleType(String allowCalibRuleType) {
		this.allowCalibRuleType = allowCalibRuleType;
	}

	public static Map getSelectMap() {
		return selectMap;
	}

	public static void setSelectMap(Map selectMap) {
		ExeCalibMatchServiceImp.selectMap = selectMap;
	}

	public static Map getDepartCodeMap() {
		return departCodeMap;
	}

	public void setBaseDao(IBaseDAO baseDao) {
		this.baseDao = baseDao;
	}

	public static void setDepartCodeMap(Map departCodeMap) {
		ExeCalibMatchServiceImp.departCodeMap = departCodeMap;
	}

	public static Map getPlanCodeMap() {
		return planCodeMap;
	}

	public static void setPlanCodeMap(Map planCodeMap) {
		ExeCalibMatchServiceImp.planCodeMap = planCodeMap;
	}

	public static Map getBusinessClassifyMap() {
		return businessClassifyMap;
	}

	public static void setBusinessClassifyMap(Map businessClassifyMap) {
		ExeCalibMatchServiceImp.businessClassifyMap = businessClassifyMap;
	}

	public static Map getTelInOrOutMap() {
		return telInOrOutMap;
	}

	public static void setTelInOrOutMap(Map telInOrOutMap) {
		ExeCalibMatchServiceImp.telInOrOutMap = telInOrOutMap;
	}

	public static Map getIsRenewMap() {
		return isRenewMap;
	}

	public static void setIsRenewMap(Map isRenewMap) {
		ExeCalibMatchServiceImp.isRenewMap = isRenewMap;
	}

	public static Map getChannelMap() {
		return channelMap;
	}

	public static Map getCalibDataMap() {
		return calibDataMap;
	}

	public static void setCalibDataMap(Map calibDataMap) {
		ExeCalibMatchServiceImp.calibDataMap = calibDataMap;
	}

	public static Map getCalibModelMap() {
		return calibModelMap;
	}

	public static void setCalibModelMap(Map calibModelMap) {
		ExeCalibMatchServiceImp.calibModelMap = calibModelMap;
	}

	public void setDecisionRuleService(IDecisionRuleService decisionRuleService) {
		this.decisionRuleService = decisionRuleService;
	}

	public static void setChannelMap(Map channelMap) {
		ExeCalibMatchServiceImp.channelMap = channelMap;
	}

	public ICalibRuleBoService getCalibRuleBo() {
		return calibRuleBo;
	}

	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	/**
	 * Throws when no relations were loaded. Otherwise it prefers the group under getkey2, falls
	 * back to getkey, and may still return null when neither key is present.
	 */
	public List getCalibRelationList(CalibRelation calibRelation)
			throws BusinessServiceException {
		if (calibRelationMap == null || calibRelationMap.isEmpty()) {
			throw new BusinessServiceException("决策表系统异常！请联系运营");

		}
		List list = (List) calibRelationMap.get(calibRelation.getkey2());
		if(CommonFunctions.isEmpty(list)) {
			list = (List) calibRelationMap.get(calibRelation.getkey());
		}
		return list;
	}

	/**
	 * 按“业务类型_渠道”分组构建校准关系
	 */
	private Map buildRelationMap() {

		// Never returns null: an empty cache result or a filter that rejects everything yields an
		// empty map, which later makes getCalibRelationList throw.
		Map map = new HashMap();
		List calibRelationList = calibRelationBo
				.getCalibRelationListCache(new CalibRelation());
		if (CommonFunctions.isEmpty(calibRelationList)) {
			return map;
		}
		for (int i = 0; i < calibRelationList.size(); i++) {
			List list=null;
			
			CalibRelation calibRelation = (CalibRelation) calibRelationList
					.get(i);
			
			//只校准配置的校准类型
			if(CommonFunctions.isEmpty(this.allowCalibRuleType) || this.allowCalibRuleType.indexOf(calibRelation.getCalibBusinessType())<0){
				// Business types not named in allowCalibRuleType are dropped here.
				continue;
			}
			
			// For example, business type "A" with no channel gives the key "A_NULL", and the same
			// type with channel "2" gives "A_2".
			String key = calibRelation.getCalibBusinessType()
			+ "_"+ (CommonFunctions.isEmpty(calibRelation
					.getChannelSourceType()) ? "NULL" : calibRelation
					.getChannelSourceType());
			
			// The list is appended in place, so the put below only matters for a newly created
			// list.
			if(map.containsKey(key)){
				list = (List) map.get(key);
				list.add(calibRelation);
				
			}else{
				list = new ArrayList();
				list.add(calibRelation);
				
			}
			
			map.put(key, list);
		}
		return map;
	}

	/**
	 * The first relation of each group decides how its templates are built. A T_CALIB_CACHE table
	 * gets a single bare template; match types "0" and "3" get one full template, "1" gets prefix
	 * templates, and "2" gets NULL-variant templates. Any other match type gets no entry, which
	 * makes matchCalib throw "template not set" for that group.
	 */
	private Map BuildCalibModel() {
		calibModelMap = new HashMap();
		Set keSet = calibRelationMap.entrySet();
		Map tempmap = null;
		Iterator itr = keSet.iterator();
		while (itr.hasNext()) {
			Map.Entry me = (Map.Entry) itr.next();
			Object key = me.getKey();
			List tempList = (List) me.getValue();
			if (CommonFunctions.isEmpty(tempList)) {
				continue;
			}
			
			
			// The calibTable check comes before the match type, so cache-table groups always get
			// the bare template whatever their match type is.
			if ((((CalibRelation) tempList.get(0)).getCalibTable()).equals("T_CALIB_CACHE")) {
				calibModelMap.put(key, this.getNoCalibModel(tempList));
				continue;
			}
			if (((CalibRelation) tempList.get(0)).getMatchType().equals("0")) {
				calibModelMap.put(key, this.getModelByUnique(tempList));
				continue;
			}
			if (((CalibRelation) tempList.get(0)).getMatchType().equals("1")) {
				calibModelMap.put(key, this.getModelByDesc(tempList));
				continue;
			}
			if (((CalibRelation) tempList.get(0)).getMatchType().equals("2")) {
				calibModelMap.put(key, this.getModelByNull(tempList));
				continue;
			}
			
			if (((CalibRelation) tempList.get(0)).getMatchType().equals("3")) {
				calibModelMap.put(key, this.getModelByUnique(tempList));
				continue;
			}
			
		}
		return calibModelMap;
	}

	/**
	 * Returns only "type#channel" with no dimension slots, matching the single data key that
	 * buildCalibDataMap writes for T_CALIB_CACHE groups.
	 */
	private List getNoCalibModel(List list) {
		List rList = new ArrayList();
		if (CommonFunctions.isEmpty(list)) {
			return null;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(((CalibRelation) list.get(0)).getCalibBusinessType() + "#");
		sb
				.append(CommonFunctions
						.isEmpty(((CalibRelation) list.get(0))
								.getChannelSourceType()) ? "NULL"
						: ((CalibRelation) list.get(0))
								.getChannelSourceType());
		rList.add(sb.toString());

		return rList;
	}

	/**
	 * Rebuilds calibDataMap for every group. Each non-cache group queries its result rows and
	 * looks up rule ids per row by CALIBID. Each row becomes a data key shaped like that group's
	 * templates, and rows that give the same key have their rule ids merged through buildList.
	 */
	private void buildCalibDataMap() {
		calibDataMap = new HashMap();
		if (CommonFunctions.isEmpty(calibRelationMap)) {
			return;
		}
		Set keSet = calibRelationMap.entrySet();
		Map tempmap = null;
		Iterator itr = keSet.iterator();
		Map searchMap;
		while (itr.hasNext()) {
			tempmap = new HashMap();
			Map.Entry me = (Map.Entry) itr.next();
			Object key = me.getKey();
			List tempList = (List) me.getValue();
			if (CommonFunctions.isEmpty(tempList)) {
				continue;
			}
			searchMap = new HashMap();
			searchMap.put("calibTable", ((CalibRelation) tempList.get(0))
					.getCalibTable());
			// Groups whose first relation has cacheEnable "1" get no entry at all, so matchCalib
			// returns an empty list for them.
			if (((CalibRelation) tempList.get(0)).getCacheEnable()
					.equals("1")) {
				// 缓存标志为1的暂不处理
				continue;
			}
			for (int j = 0; j < tempList.size(); j++) {
				CalibRelation relation = (CalibRelation) tempList.get(j);
				// Every dimension name is passed to searchCalibResult with the value "0", next to
				// the calibTable entry.
				searchMap.put(relation.getCalibDimensionality(), "0");
			}

			if (!((CalibRelation) tempList.get(0)).getCalibTable().equals(
					"T_CALIB_CACHE")) {
				// Result rows are read by upper-cased column names: CALIBID and each dimension
				// name in upper case.
				List dataL = calibRelationBo.searchCalibResult(searchMap);
				for (int dl = 0; dl < dataL.size(); dl++) {
					Map dataTMap = (Map) dataL.get(dl);
					StringBuffer sb = new StringBuffer("");
					sb.append(((CalibRelation) tempList.get(0))
							.getCalibBusinessType()
							+ "#");
					sb
							.append(CommonFunctions.isEmpty(((CalibRelation) tempList
									.get(0)).getChannelSourceType()) ? "NULL"
									: ((CalibRelation) tempList.get(0)).getChannelSourceType());
					Map ruleSerachMap = new HashMap();
					ruleSerachMap.put("calibId", dataTMap.get("CALIBID"));
					ruleSerachMap.put("calibBusinessType", ((CalibRelation) tempList.get(0)).getCalibBusinessType());
					List ruleIds = calibRuleBo.getRuleId(ruleSerachMap);
					// A row with no rule ids is dropped, unless its business type is listed in
					// DecisionConstants.ISNULLRULEIDRULETYPE. For those types the key is still
					// stored with an empty list, and matchCalib then returns that empty list as a
					// hit.
					if (CommonFunctions.isEmpty(ruleIds) && !Arrays.asList(DecisionConstants.ISNULLRULEIDRULETYPE).contains((((CalibRelation) tempList.get(0)).getCalibBusinessType()))) {
						continue;
					}
					// Match type "0" appends every dimension value in relation order; for example,
					// region 10 and plan P in group A/1 give "A#1#10#P". A null column value is
					// appended as the text "null" by StringBuffer.
					if (((CalibRelation) tempList.get(0)).getMatchType()
							.equals("0")) {
						for (int j = 0; j < tempList.size(); j++) {
							CalibRelation relation = (CalibRelation) tempList
									.get(j);
							sb.append("#");
							sb
									.append(dataTMap.get(relation
											.getCalibDimensionality()
											.toUpperCase()));
						}
						if (tempmap.containsKey(sb.toString())) {
							tempmap.put(sb.toString(), this.buildList(
									(List) tempmap.get(sb.toString()),
									ruleIds));
						} else {
							tempmap.put(sb.toString(), this.buildList(
									new ArrayList(), ruleIds));
						}
						continue;
					}
					// Before appending each priority-1 dimension, the prefix built so far is also
					// stored with this row's rule ids, so a shorter key collects the ids of all
					// rows sharing it. For example, d1 (0), d2 (1) and d3 (0) with values x, y, z
					// store "A#1#x" and "A#1#x#y#z", matching the templates from getModelByDesc.
					if (((CalibRelation) tempList.get(0)).getMatchType()
							.equals("1")) {
						for (int j = 0; j < tempList.size(); j++) {
							CalibRelation relation = (CalibRelation) tempList
									.get(j);
							if (((CalibRelation) tempList.get(j))
									.getMatchPriority().equals("1")) {
								if (tempmap.containsKey(sb
										.toString())) {
									tempmap.put(
											sb.toString(),this.buildList((List) tempmap.get(sb
															.toString()),ruleIds));
								} else {
									tempmap.put(sb.toString(),this.buildList(new ArrayList(),ruleIds));
								}
								sb.append("#");
								sb
										.append(dataTMap.get(relation
												.getCalibDimensionality()
												.toUpperCase()));
							} else {
								sb.append("#");
								sb
										.append(dataTMap.get(relation
												.getCalibDimensionality()
												.toUpperCase()));
							}
						}
						if (tempmap.containsKey(sb.toString())) {
							tempmap.put(sb.toString(), this.buildList(
									(List) tempmap.get(sb.toString()),
									ruleIds));
						} else {
							tempmap.put(sb.toString(), this.buildList(
									new ArrayList(), ruleIds));
						}
						continue;
					}
					// An empty value in a priority-1 dimension is written as "NULL", so rows that
					// leave it blank line up with the NULL slots produced by getModelByNull.
					// Non-priority values are appended unchanged.
					if (((CalibRelation) tempList.get(0)).getMatchType()
							.equals("2")) {
						for (int j = 0; j < tempList.size(); j++) {
							CalibRelation relation = (CalibRelation) tempList
									.get(j);
							if (((CalibRelation) tempList.get(j))
									.getMatchPriority().equals("1")) {
								if (CommonFunctions
										.isEmpty(dataTMap
												.get(relation
														.getCalibDimensionality()
														.toUpperCase())
										)) {
									sb.append("#");
									sb.append("NULL");
								} else {
									sb
											.append("#");
									sb
											.append(dataTMap
													.get(relation
															.getCalibDimensionality()
															.toUpperCase()));
								}
							} else {
								sb.append("#");
								sb
										.append(dataTMap.get(relation
												.getCalibDimensionality()
												.toUpperCase()));
							}
						}
						if (tempmap.containsKey(sb.toString())) {
							tempmap.put(sb.toString(), this.buildList(
									(List) tempmap.get(sb.toString()),
									ruleIds));
						} else {
							tempmap.put(sb.toString(), this.buildList(
									new ArrayList(), ruleIds));
						}
						continue;
					}
					
					// 匹配类型3的数据键与类型2构建方式相同
					if (((CalibRelation) tempList.get(0)).getMatchType()
							.equals("3")) {
						// Type-3 templates come from getModelByUnique and have no NULL slots. A
						// row with a blank priority-1 value is therefore reached only when
						// getDataKey writes "NULL", that is, when the search map lacks that
						// dimension.
						for (int j = 0; j < tempList.size(); j++) {
							CalibRelation relation = (CalibRelation) tempList
									.get(j);
							if (((CalibRelation) tempList.get(j))
									.getMatchPriority().equals("1")) {
								if (CommonFunctions
										.isEmpty(dataTMap
												.get(relation
														.getCalibDimensionality()
														.toUpperCase())
										)) {
									sb.append("#");
									sb.append("NULL");
								} else {
									sb
											.append("#");
									sb
											.append(dataTMap
													.get(relation
															.getCalibDimensionality()
															.toUpperCase()));
								}
							} else {
								sb.append("#");
								sb
										.append(dataTMap.get(relation
												.getCalibDimensionality()
												.toUpperCase()));
							}
						}
						
						if (tempmap.containsKey(sb.toString())) {
							tempmap.put(sb.toString(), this.buildList(
									(List) tempmap.get(sb.toString()),
									ruleIds));
						} else {
							tempmap.put(sb.toString(), this.buildList(
									new ArrayList(), ruleIds));
						}
					}
				}
			} else {
				// Cache-table groups query no rows: every rule id the decision service returns for
				// the business type goes under the single key "type#channel".
				List ruleIds = decisionRuleService
						.getRuleIdByBussiness(((CalibRelation) tempList.get(0))
								.getCalibBusinessType());
				StringBuffer sb = new StringBuffer("");
				sb
						.append(((CalibRelation) tempList.get(0))
								.getCalibBusinessType()
								+ "#");
				sb
						.append(CommonFunctions
								.isEmpty(((CalibRelation) tempList.get(0))
										.getChannelSourceType()) ? "NULL"
										: ((CalibRelation) tempList.get(0))
												.getChannelSourceType());
				tempmap.put(sb.toString(), this.buildList(new ArrayList(),
						ruleIds));
			}
			// The group's inner map replaces any earlier one whole.
			calibDataMap.put(key, tempmap);
		}
	}

	/**
	 * Rebuilds the calibDataMap entry for one group key, using the same steps as the full rebuild.
	 * It uses the relations and templates from the last full load. It returns without touching the
	 * map when the key is unknown, the group is empty or cacheEnable is "1", so any older entry
	 * stays in place.
	 */
	private void buildCalibDataMap(String keytemp) {
		if (CommonFunctions.isEmpty(calibRelationMap)) {
			return;
		}

		Map tempmap = new HashMap();
		List tempList = (List) calibRelationMap.get(keytemp);
		if (CommonFunctions.isEmpty(tempList)) {
			return;
		}
		Map searchMap = new HashMap();
		searchMap.put("calibTable", ((CalibRelation) tempList.get(0))
				.getCalibTable());
		if (((CalibRelation) tempList.get(0)).getCacheEnable()
				.equals("1")) {
			// 缓存标志为1的暂不处理
			return;
		}
		for (int j = 0; j < tempList.size(); j++) {
			CalibRelation relation = (CalibRelation) tempList.get(j);
			searchMap.put(relation.getCalibDimensionality(), "0");
		}

		if (!((CalibRelation) tempList.get(0)).getCalibTable().equals(
				"T_CALIB_CACHE")) {
			List dataL = calibRelationBo.searchCalibResult(searchMap);
			for (int dl = 0; dl < dataL.size(); dl++) {
				Map dataTMap = (Map) dataL.get(dl);
				StringBuffer sb = new StringBuffer("");
				sb.append(((CalibRelation) tempList.get(0))
						.getCalibBusinessType()
						+ "#");
				sb
						.append(CommonFunctions.isEmpty(((CalibRelation) tempList
								.get(0)).getChannelSourceType()) ? "NULL"
								: ((CalibRelation) tempList.get(0)).getChannelSourceType());
				Map ruleSerachMap = new HashMap();
				ruleSerachMap.put("calibId", dataTMap.get("CALIBID"));
				ruleSerachMap.put("calibBusinessType", ((CalibRelation) tempList.get(0)).getCalibBusinessType());
				List ruleIds = calibRuleBo.getRuleId(ruleSerachMap);
				if (CommonFunctions.isEmpty(ruleIds) && !Arrays.asList(DecisionConstants.ISNULLRULEIDRULETYPE).contains((((CalibRelation) tempList.get(0)).getCalibBusinessType()))) {
					continue;
				}
				if (((CalibRelation) tempList.get(0)).getMatchType()
						.equals("0")) {
					for (int j = 0; j < tempList.size(); j++) {
						CalibRelation relation = (CalibRelation) tempList
								.get(j);
						sb.append("#");
						sb
								.append(dataTMap.get(relation
										.getCalibDimensionality()
										.toUpperCase()));
					}
					if (tempmap.containsKey(sb.toString())) {
						tempmap.put(sb.toString(), this.buildList(
								(List) tempmap.get(sb.toString()),
								ruleIds));
					} else {
						tempmap.put(sb.toString(), this.buildList(
								new ArrayList(), ruleIds));
					}
					continue;
				}
				if (((CalibRelation) tempList.get(0)).getMatchType()
						.equals("1")) {
					for (int j = 0; j < tempList.size(); j++) {
						CalibRelation relation = (CalibRelation) tempList
								.get(j);
						if (((CalibRelation) tempList.get(j))
								.getMatchPriority().equals("1")) {
							if (tempmap.containsKey(sb
									.toString())) {
								tempmap.put(
										sb.toString(), this.buildList((List) tempmap
														.get(sb
																.toString()),
																ruleIds));
							} else {
								tempmap.put(sb
										.toString(), this.buildList(
												new ArrayList(),
												ruleIds));
							}
							sb.append("#");
							sb
									.append(dataTMap.get(relation
											.getCalibDimensionality()
											.toUpperCase()));
						} else {
							sb.append("#");
							sb
									.append(dataTMap.get(relation
											.getCalibDimensionality()
											.toUpperCase()));
						}
					}
					if (tempmap.containsKey(sb.toString())) {
						tempmap.put(sb.toString(), this.buildList(
								(List) tempmap.get(sb.toString()),
								ruleIds));
					} else {
						tempmap.put(sb.toString(), this.buildList(
								new ArrayList(), ruleIds));
					}
					continue;
				}
				if (((CalibRelation) tempList.get(0)).getMatchType()
						.equals("2")) {
					for (int j = 0; j < tempList.size(); j++) {
						CalibRelation relation = (CalibRelation) tempList
								.get(j);
						if (((CalibRelation) tempList.get(j))
								.getMatchPriority().equals("1")) {
							if (CommonFunctions
									.isEmpty(dataTMap
											.get(relation
													.getCalibDimensionality()
													.toUpperCase())
											)) {
								sb.append("#");
								sb.append("NULL");
							} else {
								sb
										.append("#");
								sb
										.append(dataTMap
												.get(relation
														.getCalibDimensionality()
														.toUpperCase()));
							}
						} else {
							sb.append("#");
							sb
									.append(dataTMap.get(relation
											.getCalibDimensionality()
											.toUpperCase()));
						}
					}
					if (tempmap.containsKey(sb.toString())) {
						tempmap.put(sb.toString(), this.buildList(
								(List) tempmap.get(sb.toString()),
								ruleIds));
					} else {
						tempmap.put(sb.toString(), this.buildList(
								new ArrayList(), ruleIds));
					}
					continue;
				}
				
				if (((CalibRelation) tempList.get(0)).getMatchType()
						.equals("3")) {
					for (int j = 0; j < tempList.size(); j++) {
						CalibRelation relation = (CalibRelation) tempList
								.get(j);
						if (((CalibRelation) tempList.get(j))
								.getMatchPriority().equals("1")) {
							if (CommonFunctions
									.isEmpty(dataTMap
											.get(relation
													.getCalibDimensionality()
													.toUpperCase())
											)) {
								sb.append("#");
								sb.append("NULL");
							} else {
								sb
										.append("#");
								sb
										.append(dataTMap
												.get(relation
														.getCalibDimensionality()
														.toUpperCase()));
							}
						} else {
							sb.append("#");
							sb
									.append(dataTMap.get(relation
											.getCalibDimensionality()
											.toUpperCase()));
						}
					}
					
					if (tempmap.containsKey(sb.toString())) {
						tempmap.put(sb.toString(), this.buildList(
								(List) tempmap.get(sb.toString()),
								ruleIds));
					} else {
						tempmap.put(sb.toString(), this.buildList(
								new ArrayList(), ruleIds));
					}
				}
			}
		} else {
			List ruleIds = decisionRuleService
					.getRuleIdByBussiness(((CalibRelation) tempList.get(0))
							.getCalibBusinessType());
			StringBuffer sb = new StringBuffer("");
			sb
					.append(((CalibRelation) tempList.get(0))
							.getCalibBusinessType()
							+ "#");
			sb
					.append(CommonFunctions
							.isEmpty(((CalibRelation) tempList.get(0))
									.getChannelSourceType()) ? "NULL"
									: ((CalibRelation) tempList.get(0))
											.getChannelSourceType());
			tempmap.put(sb.toString(), this.buildList(new ArrayList(),
					ruleIds));
		}
		calibDataMap.put(keytemp, tempmap);
	}
	
	/**
	 * Adds each new id to the old list in place, skipping ids already present by equals; a null
	 * old list starts a new one. For example, [1, 2] merged with [2, 3] gives [1, 2, 3]. An empty
	 * new list returns the old list unchanged.
	 */
	private List buildList(List oldlist,List newList) {
		if(oldlist == null ) {
			oldlist = new ArrayList();
		}
		if (CommonFunctions.isEmpty(newList) ) {
			return oldlist;
		}
		for(int i =0 ;i<newList.size();i++) {
			if(!oldlist.contains(newList.get(i))) {
				oldlist.add(newList.get(i));
			}
		}
		return oldlist;
	}

	/**
	 * Produces one template, "type#channel" followed by every dimension name in relation order;
	 * getDataKey later swaps each name for the caller's value.
	 */
	private List getModelByUnique(List list) {
		List rList = new ArrayList();
		if (CommonFunctions.isEmpty(list)) {
			return null;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(((CalibRelation) list.get(0)).getCalibBusinessType() + "#");
		sb
				.append(CommonFunctions
						.isEmpty(((CalibRelation) list.get(0))
								.getChannelSourceType()) ? "NULL"
						: ((CalibRelation) list.get(0))
								.getChannelSourceType());
		for (int i = 0; i < list.size(); i++) {
			CalibRelation relation = (CalibRelation) list.get(i);
			sb.append("#");
			sb.append(relation.getCalibDimensionality());
		}
		rList.add(sb.toString());
		return rList;
	}

	/**
	 * Adds the prefix built so far each time a priority-1 dimension is reached, then the full
	 * template, and reverses the list so the longest template is tried first. For example, d1 (0),
	 * d2 (1) and d3 (0) give ["A#1#d1#d2#d3", "A#1#d1"].
	 */
	private List getModelByDesc(List list) {
		List rList = new ArrayList();
		List sortList = new ArrayList();
		if (CommonFunctions.isEmpty(list)) {
			return null;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(((CalibRelation) list.get(0)).getCalibBusinessType()
				+ "#");
		sb
				.append(CommonFunctions
						.isEmpty(((CalibRelation) list.get(0))
								.getChannelSourceType()) ? "NULL"
						: ((CalibRelation) list.get(0))
								.getChannelSourceType());

		for (int j = 0; j < list.size(); j++) {
			CalibRelation relation = (CalibRelation) list.get(j);
			if (((CalibRelation) list.get(j)).getMatchPriority()
					.equals("1")) {
				rList.add(sb.toString());
				sb.append("#");
				sb.append(relation.getCalibDimensionality());

			} else {
				sb.append("#");
				sb.append(relation.getCalibDimensionality());
			}
		}
		rList.add(sb.toString());
		for (int i = rList.size() - 1; i >= 0; i--) {
			sortList.add(rList.get(i));
		}
		return sortList;
	}

	/**
	 * Each priority-1 dimension doubles the template set, one copy holding the dimension name and
	 * one holding NULL; non-priority dimensions are appended to every copy. For example, d1 (1),
	 * d2 (0) and d3 (1) give A#1#d1#d2#d3, A#1#d1#d2#NULL, A#1#NULL#d2#d3 and A#1#NULL#d2#NULL.
	 * More specific templates therefore come before the NULL variants.
	 */
	private List getModelByNull(List list) {
		List rList = new ArrayList();
		if (CommonFunctions.isEmpty(list)) {
			return null;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(((CalibRelation) list.get(0)).getCalibBusinessType() + "#");
		sb
				.append(CommonFunctions
						.isEmpty(((CalibRelation) list.get(0))
								.getChannelSourceType()) ? "NULL"
						: ((CalibRelation) list.get(0))
								.getChannelSourceType());

		String[] models = null;
		String[] tempModel = null;
		int tempCount = 0;
		int size = 0;
		try {
			for (int j = 0; j < list.size(); j++) {
				CalibRelation relation = (CalibRelation) list.get(j);
				if (((CalibRelation) list.get(j)).getMatchPriority()
						.equals("1")) {
					// 每个优先维度将模板数翻倍：取该维度值或NULL
					tempCount++;
					// After k priority dimensions there are 2^k templates; the value variant goes
					// to index 2z and the NULL variant to 2z+1.
					size = (int) Math.pow(2, tempCount);
					models = new String[size];

					if (tempModel != null) {
						for (int z = 0; z < tempModel.length; z++) {
							models[2 * z] = tempModel[z] + "#"
									+ ((CalibRelation) list.get(j))
											.getCalibDimensionality();
							models[2 * z + 1] = tempModel[z] + "#" + "NULL";
						}
					} else {
						models[0] = sb.toString() + "#"
								+ ((CalibRelation) list.get(j))
										.getCalibDimensionality();
						models[1] = sb.toString() + "#" + "NULL";
					}
					tempModel = (String[]) CommonFunctions
							.getCloneObject(models);
				} else if (tempModel != null) {
					for (int z = 0; z < tempModel.length; z++) {
						tempModel[z] = tempModel[z] + "#"
								+ relation.getCalibDimensionality();
						models[z] = tempModel[z];
					}
				} else {
					// Non-priority dimensions that come before the first priority dimension only
					// extend the shared prefix.
					sb.append("#");
					sb.append(relation.getCalibDimensionality());
				}
			}
			// With no priority-1 dimension, models is still null here, so the exception is caught
			// below, the relations are logged as JSON and an empty list is returned. That makes
			// matchCalib throw "template not set" for the group.
			for (int i = 0; i < models.length; i++) {
				rList.add(models[i].toString());
			}
		} catch (Exception e) {
			logger.error(JSONArray.fromObject(list));
		}

		return rList;
	}

	public void setCalibRelationBo(ICalibRelationBo calibRelationBo) {
		this.calibRelationBo = calibRelationBo;
	}

	/**
	 * Repeats init's full rebuild, so it picks up changed relations, rows, rule ids, dictionaries
	 * and a new allowCalibRuleType.
	 */
	@Override
	public void reloadCab1() throws BusinessServiceException {
		calibRelationMap = this.buildRelationMap();
		selectMap = this.buildSelectMap();
		planCodeMap = this.buildPlanCodeMap();
		departCodeMap = this.buildDepartmentCodeMap();
		uppDepartCodeMap = this.buildUppDepartmentCodeMap();
		businessClassifyMap = this.buildBusinessClassifyMap();
		telInOrOutMap = this.buildTelInOrOutMap();
		isRenewMap = this.buildIsRenewMap();
		channelMap = this.buildChannelMap();
		this.BuildCalibModel();
		this.buildCalibDataMap();
		this.setCalibRelationMap(calibRelationMap);
		this.setSelectMap(selectMap);
		this.setPlanCodeMap(planCodeMap);
		this.setDepartCodeMap(departCodeMap);
		this.setUppDepartCodeMap(uppDepartCodeMap);
		this.setBusinessClassifyMap(businessClassifyMap);
		this.setTelInOrOutMap(telInOrOutMap);
		this.setIsRenewMap(isRenewMap);
		this.setChannelMap(channelMap);
	}

	/**
	 * An empty type rebuilds every data map but not the relations or templates. Any other value
	 * must be a group key such as "A_1", not a bare business type, because it is looked up
	 * directly in calibRelationMap. The success message is logged at error level even when the key
	 * matched nothing.
	 */
	@Override
	public void reloadCabByBsType(String type) {
		if(CommonFunctions.isEmpty(type)){
			logger.error("决策表口径类型为空！");
			this.buildCalibDataMap();
			return;
		}
		this.buildCalibDataMap(type.toString());
		logger.error("决策表口径："+type.trim()+"刷新成功！");
	}

	/**
	 * mapKey chooses the dictionary and key is the code to translate; an empty mapKey reads field
	 * labels from selectMap, and an unrecognised mapKey returns null.
	 */
	@Override
	public String getValue(String mapKey, String key) {
		if (CommonFunctions.isEmpty(mapKey)) {
			return (String) selectMap.get(key);
		}
		if ("calib_channelSourceType".equals(mapKey)) {
			return (String) channelMap.get(key);
		}
		if ("calib_businessType".equals(mapKey)) {
			return (String) businessClassifyMap.get(key);
		}
		if ("calib_touchType".equals(mapKey)) {
			return (String) telInOrOutMap.get(key);
		}
		if ("calib_applyType".equals(mapKey)) {
			return (String) isRenewMap.get(key);
		}
		if ("departmentCode".equals(mapKey)) {
			return (String) departCodeMap.get(key);
		}
		if ("planCode".equals(mapKey)) {
			return (String) planCodeMap.get(key);
		}
		return null;
	}

	/**
	 * 1、先查询key2对应的model 没有才查询key 2、匹配类型为3时：从当前机构逐级向上匹配
	 * 
	 * @param searchMap
	 * @param calibRelation
	 * @return
	 */
	@Override
	public List matchCalib(Map searchMap, CalibRelation calibRelation)
			throws BusinessServiceException {
		// A group found under getkey2 whose template list is empty is treated as missing, so the
		// lookup falls back to getkey. Templates and data are then both read under whichever key
		// was chosen.
		String key = null;
		List keyList = (List) calibModelMap.get(calibRelation.getkey2());
		if (CommonFunctions.isEmpty(keyList)) {
			key = calibRelation.getkey();
			keyList = (List) calibModelMap.get(key);
		} else {
			key = calibRelation.getkey2();
		}
		if (CommonFunctions.isEmpty(keyList)) {
			throw new BusinessServiceException("对应模板未设置！请联系管理员进行设置！");
		}
		Map dataMap = (Map) calibDataMap.get(key);
		if (CommonFunctions.isEmpty(dataMap)) {
			return new ArrayList();
		}
		// 匹配类型为3时：从当前机构逐级向上级机构匹配
		if (calibRelation.getMatchType().equals("3")) {
			for (int i = 0; i < keyList.size(); i++) {
				List listT = new ArrayList();
				// listT is never filled, so this loop ends only by returning; for type 3, only the
				// first template is ever used and the generic loop below is not reached.
				while(CommonFunctions.isEmpty(listT)) {
					String dataKey = this.getDataKey((String) keyList.get(i),
							searchMap);
					if (dataMap.containsKey(dataKey)) {
						return (List) dataMap.get(dataKey);
					}
					// When the department code becomes empty or equals "4", the search ends with
					// an empty list. A parent lookup that finds nothing stores null, which is
					// tried once as "null" and then ends the loop here.
					if(CommonFunctions.isEmpty(searchMap.get("departmentCode")) || "4".equals(searchMap.get("departmentCode"))) {
						return new ArrayList();
					}
					// Writes the parent code into the caller's searchMap, so the caller afterwards
					// sees the code at which the search stopped.
					searchMap.put("departmentCode", this.uppDepartCodeMap.get(searchMap.get("departmentCode")));
				}
			}
		}
		// The first hit wins, so template order sets precedence: longest prefix first for type 1
		// and most specific NULL variant first for type 2.
		for (int i = 0; i < keyList.size(); i++) {
			String dataKey = this.getDataKey((String) keyList.get(i),
					searchMap);
			if (dataMap.containsKey(dataKey)) {
				return (List) dataMap.get(dataKey);
			}
		}
		return new ArrayList();

	}

	/**
	 * Keeps the first two segments, the business type and channel, and replaces every later
	 * segment with the map value stored under that name, or "NULL" when the name is absent. For
	 * example, "A#1#region#plan" with {region=10} gives "A#1#10#NULL". A null value in the map is
	 * appended as "null". Map keys must match dimension names exactly, whereas stored rows are
	 * read by upper-cased column names.
	 */
	private String getDataKey(String modelKey, Map map)
			throws BusinessServiceException {
		if (CommonFunctions.isEmpty(modelKey)) {
			throw new BusinessServiceException("模板设置有误！请重新进行设置！");
		}
		StringBuffer sb = new StringBuffer("");
		String[] keysp = modelKey.split("#");
		for (int i = 0; i < keysp.length; i++) {
			String kis = keysp[i];
			if (i == 0 || i == 1) {
				continue;
			}
			if (map.containsKey(keysp[i])) {
				keysp[i] = (String) map.get(keysp[i]);
			} else {
				keysp[i] = "NULL";
			}
		}
		for (int i = 0; i < keysp.length; i++) {
			if (i == 0) {
				sb.append(keysp[i]);
			} else {
				sb.append("#");
				sb.append(keysp[i]);
			}
		}
		return sb.toString();
	}

	/**
	 * Labels returned by getValue when the caller gives no dictionary name.
	 */
	private Map buildSelectMap() {
		Map map = new HashMap();
		map.put("calib_channelSourceType", "渠道");
		map.put("calib_businessType", "业务类型");
		map.put("calib_touchType", "接触方式");
		map.put("calib_applyType", "投保方式");
		map.put("departmentCode", "机构");
		map.put("planCode", "险种");
		return map;
	}

	/**
	 * The next four dictionaries are fixed in code, and getValue reads each under its calib_
	 * mapKey.
	 */
	private Map buildTelInOrOutMap() {
		Map map = new HashMap();
		map.put("0", "呼出");
		map.put("1", "呼入");
		return map;
	}

	private Map buildBusinessClassifyMap() {
		Map map = new HashMap();
		map.put("0", "其他");
		map.put("1", "非营业客车");
		return map;
	}

	private Map buildIsRenewMap() {
		Map map = new HashMap();
		map.put("2", "续保");
		map.put("1", "新保");
		return map;
	}

	private Map buildChannelMap() {
		Map map = new HashMap();
		map.put("1", "分销");
		map.put("2", "电销");
		map.put("3", "网销");
		map.put("4", "车商");
		return map;
	}

	/**
	 * Maps each plan row's name to its text; a later row with the same name overwrites the earlier
	 * one, and baseDao must already be set.
	 */
	public Map buildPlanCodeMap() {
		Map map = new HashMap();
		CommonParam comtemp;
		List list = this.baseDao.queryForList("plan_define", null);
		for (int i = 0; i < list.size(); i++) {
			comtemp = (CommonParam) list.get(i);
			map.put(comtemp.getName(), comtemp.getText());
		}
		return map;
	}

	/**
	 * Same name-to-text shape as the plan map, read through getValue with mapKey "departmentCode".
	 */
	public Map buildDepartmentCodeMap() {
		Map map = new HashMap();
		CommonParam comtemp;
		List list = this.baseDao.queryForList("all_department_define", null);
		for (int i = 0; i < list.size(); i++) {
			comtemp = (CommonParam) list.get(i);
			map.put(comtemp.getName(), comtemp.getText());
		}
		return map;
	}
	
	/**
	 * Each row's name is a department code and its text is read by matchCalib as the code to try
	 * next when no match is found.
	 */
	public Map buildUppDepartmentCodeMap() {
		Map map = new HashMap();
		CommonParam comtemp;
		List list = this.baseDao.queryForList("upp_department_define", null);
		for (int i = 0; i < list.size(); i++) {
			comtemp = (CommonParam) list.get(i);
			map.put(comtemp.getName(), comtemp.getText());
		}
		return map;
	}
}
