/*
 * Runs two-dimensional decision tables. execute settles the request's rule ids and prepares the
 * fact map. Then, for each id, it loads a rule, picks rows by testing their condition columns, and
 * turns the conclusion columns of the picked rows into RowResult objects. Every column, whether
 * condition or conclusion, is evaluated by judgeColumn through an IColumnExecutor bean named by
 * the column's execute type. Condition and conclusion logs for each rule go into one
 * DecisionRuleLog added to the response. The request carries state between steps: checkRequestInit
 * overwrites its ruleIds, and executeSingle sets its rule before matching.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.service.IColumnExecutor;
import com.velratix.ruleengine.biz.service.IDecisionTableExecutor;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.ColumnResponse;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRowLog;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionRuleLog;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.domain.ExpVar;
import com.velratix.ruleengine.domain.RowResult;
import com.velratix.ruleengine.domain.TableRequest;
import com.velratix.ruleengine.domain.TableResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ExpVarObject;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.exceptions.MessageException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 二维规则执行器.<br/>
 * 
 */
public class TableRuleExecutor extends BaseRuleExecutor implements IDecisionTableExecutor {

	protected final Log logger = LogFactory.getLog(getClass());

	/**
	 * Order matters: checkRequestInit must run first because it fills the ruleIds that
	 * executeSingle walks. transformData must come before transformFact, which empties the map it
	 * is given and returns a new one.
	 */
	public TableResponse execute(TableRequest request) throws BusinessServiceException {
		// check
		checkRequestInit(request);
		Map fact = getFact(request);
		fact = transformData(fact);
		fact = transformFact(fact);
		TableResponse response = new TableResponse();
		List results = executeSingle(request, fact, response);
		response.setResults(results);
		response.setRuleId(request.getRuleId());
		response.setRuleIds(request.getRuleIds());
		response.setCalibId(request.getCalibId());
		return response;
	}

	/**
	 * Loads one rule per id in list order, using the price-version query, the history query or the
	 * current rule depending on the request's flags. A null rule stops the run with a
	 * MessageException from checkRequest. Results of all rules are joined into one list, but the
	 * response version is overwritten for each rule, so with ids A then B it ends with B's
	 * version.
	 */
	public List executeSingle(TableRequest request, Map fact, TableResponse response)
			throws BusinessServiceException {
		List list = new ArrayList();
		Iterator its = request.getRuleIds().iterator();
		while (its.hasNext()) {
			String ruleId = (String) its.next();
			DecisionRule rule = null;
			if (request.isPriveWay()) {
				rule = queryPriceRule(ruleId, request.getPriceVersionNo());
			} else if (request.isHistoryWay()) {
				rule = queryHistoryRule(ruleId, request.getPriceVersionNo());
			} else {
				rule = queryRule(ruleId);
			}
			// Each iteration replaces the rule stored on the request with the one just loaded.
			request.setRule(rule);
			checkRequest(ruleId, rule);
			DecisionRuleLog ruleLog = new DecisionRuleLog();
			List matchList = matchRowList(fact, rule, ruleLog);
			List results = processRowResultList(matchList, fact, ruleId, ruleLog);
			list.addAll(results);
			response.setVersion(rule.getVersionNo());
			response.addDecisionRuleLog(ruleLog);
		}
		return list;
	}

	public String getRuleByBussiness(String bussinessType) {
		return queryRuleIdByBussiness(bussinessType);
	}

	/**
	 * 数据转换,主要是为了避免相关数据未填写(或者传值)问题.
	 *
	 * @param fact
	 * @return
	 */
	private Map transformData(Map fact) {
		// A null or empty map is returned as is; otherwise three keys get default values when
		// missing or empty, changing the map in place.
		if (CommonFunctions.isEmpty(fact))
			return fact;
		if (CommonFunctions.isEmpty(fact.get("vehicleLicence")))
			fact.put("vehicleLicence", "无牌");
		if (CommonFunctions.isEmpty(fact.get("goodCustomer")))
			fact.put("goodCustomer", "F");
		if (CommonFunctions.isEmpty(fact.get("totalPickerview")))
			fact.put("totalPickerview", new BigDecimal("-99"));
		return fact;
	}

	/**
	 * 获取系数规则条件计算数据(fact).
	 *
	 * @param request
	 * @return
	 */
	private Map getFact(TableRequest request) {
		return (Map) request.getFact();
	}

	/**
	 * 转换ExpVarObject为ExpVar,方便规则条件解析.<br>
	 *
	 * @param fact
	 */
	private Map transformFact(Map fact) {
		// Each ExpVarObject value becomes an ExpVar; both its map key and its var key are passed
		// through getNewDutyCode with the fact's planCode. Every other entry is copied under its
		// own key.
		Map map = new HashMap();
		String planCode = (String) fact.get("planCode");// 获取险种
		if (null != fact) {
			Set keSet = fact.entrySet();
			Iterator itr = keSet.iterator();
			while (itr.hasNext()) {
				Map.Entry me = (Map.Entry) itr.next();
				Object key = me.getKey();
				Object keyValue = me.getValue();
				if (keyValue instanceof ExpVarObject) {
					ExpVarObject cf = (ExpVarObject) keyValue;
					ExpVar ev = new ExpVar();
					ev.setVarKey(getNewDutyCode(cf.getVarKey(), planCode));
					ev.setVarValue(cf.getVarValue());
					map.put(getNewDutyCode(String.valueOf(key), planCode), ev);
				} else {
					map.put(key, keyValue);
				}
			}
		}
		// The map passed in is emptied once copied, so only the returned map holds the facts.
		fact.clear();
		return map;
	}

	/**
	 * 初始化入参.<br>
	 *
	 */
	private void checkRequestInit(TableRequest request) {
		// 初始化参数
		if (request == null)
			throw new MessageException("传入二维表的参数不能为空。");
		// A single rule id and a list of rule ids are mutually exclusive; giving both is rejected.
		if (!CommonFunctions.isEmpty(request.getRuleId())
				&& !CommonFunctions.isEmpty(request.getRuleIds()))
			throw new BusinessServiceException("单个规则ID和多个规则ID不能同时存在！");
		// 入参规则ID初始化
		List ruleIds = new ArrayList();
		// With neither given, the one rule id is looked up by trimmed rule type and model number.
		// A missing rule type, or a lookup that yields an empty id, fails with MessageException.
		if (CommonFunctions.isEmpty(request.getRuleIds())
				&& CommonFunctions.isEmpty(request.getRuleId())) {// 单个规则ID与多个规则为空，根据【规则类型】查询规则ID
			if (CommonFunctions.isEmpty(request.getRuleType())) {
				throw new MessageException("输入参数规则类型不能为空，请进行配置或调整。");
			} else {
				String ruleId = queryRuleId(request.getRuleType().trim(), request.getModelNo().trim());
				if (CommonFunctions.isEmpty(ruleId))
					throw new MessageException("根据规则类型查询的规则Id不能为空，请进行配置或调整。规则类型="
							+ request.getRuleType());
				ruleIds.add(ruleId);
			}
		} else if (!CommonFunctions.isEmpty(request.getRuleIds())) {// 规则ID集合不为空
			// Duplicates are dropped and first-occurrence order is kept, e.g. [A, B, A] becomes
			// [A, B].
			ruleIds.addAll(toRepeart(request.getRuleIds()));
		} else {
			ruleIds.add(request.getRuleId());
		}
		// After this the request always has a ruleIds list, which executeSingle iterates.
		request.setRuleIds(ruleIds);
	}

	/**
	 * 去重复.<br/>
	 * 
	 */
	@SuppressWarnings("unchecked")
	private List toRepeart(List ruleIds) {
		List result = new ArrayList();
		for (Object s : ruleIds) {
			if (!result.contains(s))
				result.add(s);
		}
		return result;
	}

	/**
	 * 校验二维表参数
	 *
	 * @param rule
	 */
	private void checkRequest(String rname, DecisionRule rule) {
		if (rule == null)
			throw new MessageException("规则匹配口径不存在，请进行配置或调整。" + "规则ID:" + rname);
	}

	/**
	 * Dispatches on the rule definition's trimmed execute type: ALL and ALLNOT collect every
	 * qualifying row, while ONE and ONENOT stop at the first. The NOT variants keep rows whose
	 * conditions fail. Any other type leaves the match list empty, so that rule adds no results.
	 */
	private List matchRowList(Map fact, DecisionRule rule, DecisionRuleLog ruleLog) {
		List matchList = new ArrayList();
		DecisionRuleDefine decisionRuleDefine = getDecisionRuleDefineById(
				rule.getRuleDefineId(), true);
		if (CommonFunctions.isEmpty(decisionRuleDefine))
			throw new MessageException("规则定义不存在，请联系管理员进行配置或调整");
		String tableExecuteType = decisionRuleDefine.getExecuteType();
		List decisionRowLogs = new ArrayList();
		if (tableExecuteType.trim().equals("ALL") || tableExecuteType.trim().equals("ALLNOT")) {
			matchList = exeAll(fact, rule.getTable(), tableExecuteType.trim().equals("ALL"), rule.getRuleId(),decisionRowLogs);
		} else if (tableExecuteType.trim().equals("ONE") || tableExecuteType.trim().equals("ONENOT")) {
			DecisionRow matchRow = exeOne(fact, rule.getTable(), tableExecuteType.trim().equals("ONE"), rule.getRuleId(),decisionRowLogs);
			// When no row qualifies, exeOne returns null and that null is still added;
			// processRowResultSingle later turns it into a null result entry.
			matchList.add(matchRow);
		}
		ruleLog.setRuleId(rule.getRuleId());
		ruleLog.setRuleName(rule.getRuleName());
		ruleLog.setVersionNo(rule.getVersionNo());
		ruleLog.setDecisionRowLogs(decisionRowLogs);
		return matchList;
	}

	/**
	 * 按所有匹配执行二维表(不获取结果).<br>
	 * 
	 */
	private List exeAll(Map fact, DecisionTable table, boolean flag, String ruleId,List decisionRowLogs) {
		List matchList = new ArrayList();
		// The guard tolerates a null table or a null row list, giving an empty match list.
		for (int i = 0; table != null && table.getCodeRows() != null && i < table.getCodeRows().size(); i++) {
			DecisionRow row = (DecisionRow) table.getCodeRows().get(i);
			List columnLogs = new ArrayList();
			boolean conditionBool = judgeCondition(fact, row.getConditions(), ruleId,columnLogs);
			// columnLogs is filled only by a failing column with a non-empty log, so passing rows
			// are never logged here, unlike in exeOne.
			if (!CommonFunctions.isEmpty(columnLogs)) {
				DecisionRowLog rowlog = new DecisionRowLog(row.getDecisionRowId(), columnLogs,
						CommonFunctions.isEmpty(row.getMessage()) ? "" : row.getMessage().getValue());
				decisionRowLogs.add(rowlog);
			}
			// flag true keeps rows whose conditions all hold; flag false keeps rows where some
			// condition failed.
			if (flag == conditionBool)
				matchList.add(row);
		}
		return matchList;
	}

	/**
	 * Tests rows in table order and returns the first whose outcome equals flag, or null if none
	 * does. A row log is recorded for every row examined, up to and including the returned one.
	 */
	private DecisionRow exeOne(Map fact, DecisionTable table, boolean flag, String ruleId,List decisionRowLogs) {
		for (int i = 0; table != null && table.getCodeRows() != null && i < table.getCodeRows().size(); i++) {
			DecisionRow row = (DecisionRow) table.getCodeRows().get(i);
			List columnLogs = new ArrayList();
			boolean conditionBool = judgeCondition(fact, row.getConditions(), ruleId,columnLogs);
			DecisionRowLog rowlog = new DecisionRowLog(row.getDecisionRowId(), columnLogs,
					CommonFunctions.isEmpty(row.getMessage()) ? "" : row.getMessage().getValue());
			decisionRowLogs.add(rowlog);
			if (flag == conditionBool)
				return row;
		}
		return null;
	}

	/**
	 * 判断二维表完整条件.
	 *
	 * @param fact
	 *            入参值
	 * @param conditions
	 *            二维表完整条件
	 * @return
	 */
	private boolean judgeCondition(Map fact, List conditions, String ruleId, List errorColumn) {
		// Starts true, so a row with no conditions matches. Each column must return a Boolean
		// true. Any other result fails the row, including null or the string judgeColumn returns
		// on an exception; the column's non-empty log is recorded and the remaining columns are
		// skipped.
		boolean bool = true;
		for (int i = 0; conditions != null && i < conditions.size(); i++) {
			ColumnResponse response = judgeColumn(fact, (DecisionColumn) conditions.get(i), ruleId);
			if (response.getResult() != null && response.getResult() instanceof Boolean
					&& (Boolean) response.getResult()) {
				bool = true;
			} else {
				if (!CommonFunctions.isEmpty(response.getLog())) {
					errorColumn.add(response.getLog());
				}
				bool = false;
				break;
			}
		}
		return bool;
	}

	/**
	 * Evaluates each matched row in order, building the results and a parallel list of row logs
	 * that becomes the rule log's condition row logs.
	 */
	private List<RowResult> processRowResultList(List rows, Map fact, String ruleId,DecisionRuleLog decisionRuleLog) {
		List tableResult = new ArrayList();
		List<DecisionRowLog> rowlogs = new ArrayList<DecisionRowLog>();
		for (int i = 0; rows != null && i < rows.size(); i++) {
			DecisionRowLog rowlog = new DecisionRowLog();
			RowResult rowResultTemp = processRowResultSingle((DecisionRow) rows.get(i), fact, ruleId, rowlog);
			tableResult.add(rowResultTemp);
			rowlogs.add(rowlog);
		}
		if (CommonFunctions.isEmpty(decisionRuleLog))
			decisionRuleLog = new DecisionRuleLog();
		decisionRuleLog.setConditionRowLogs(rowlogs);
		return tableResult;
	}

	/**
	 * 处理单条获取结果返回.<br/>
	 * 
	 * @param row
	 *            获取结果的行
	 * @param fact
	 *            入参的因子集
	 * @param ruleId
	 *            规则ID
	 * @return
	 */
	private RowResult processRowResultSingle(DecisionRow row, Map fact, String ruleId, DecisionRowLog rowlog) {
		// A null row, such as exeOne's no-match result, or a row with an empty id gives null.
		if (row != null && !CommonFunctions.isEmpty(row.getDecisionRowId())) {
			RowResult rr = new RowResult();
			rr.setRowId(row.getDecisionRowId());
			Map rMap = new HashMap();
			List conditionColumnLogs = new ArrayList();
			for (int i = 0; row.getConclusions() != null && i < row.getConclusions().size(); i++) {
				DecisionColumn conclusion = (DecisionColumn) row.getConclusions().get(i);
				ColumnResponse response = judgeColumn(fact, conclusion, ruleId);
				// Results are keyed by the conclusion column's English name; when two conclusions
				// share a name, only the later value remains.
				rMap.put(conclusion.getColumnDefine().getColumnEnglishName(), response.getResult());
				// Every conclusion's log is added, even an empty one, so there is one log entry
				// per conclusion.
				conditionColumnLogs.add(response.getLog());
			}
			rowlog.setRowId(row.getDecisionRowId());
			rowlog.setColumnLogs(conditionColumnLogs);
			rowlog.setMessage(CommonFunctions.isEmpty(row.getMessage()) ? "" : row.getMessage().getValue());
			rr.setMessage(CommonFunctions.isEmpty(row.getMessage()) ? "" : row.getMessage().getValue());
			rr.setResult(rMap);
			return rr;
		}
		return null;
	}

	/**
	 * 取得条件或结论.<br/>
	 * 获取列定义 <br>
	 * 获取该列的判定转换取得该列的返回值.<br>
	 * 
	 * @param fact
	 *            入参值对象(途中被叫做<b>因子</b>)
	 * @param dc
	 *            列对象
	 * @param ruleId
	 *            对应的规则ID(用于错误信息提示)
	 * @return
	 */
	private ColumnResponse judgeColumn(Map fact, DecisionColumn dc, String ruleId) {
		// The execute type names the bean, fetched from the inherited context, that evaluates this
		// column; a blank type is treated as a configuration error.
		String executeType = dc.getColumnDefine().getExecuteType();
		if (executeType == null || executeType.trim().equals(""))
			throw new MessageException("无效列:" + dc.getColumnDefine().getColumnName()+ "，请联系系统管理员。规则ID：" + ruleId);
		IColumnExecutor columnExecutor = (IColumnExecutor) context.getBean(executeType);
		if (columnExecutor == null)
			throw new MessageException("无效解析类型：" + executeType + "，请联系系统管理员。规则ID：" + ruleId);
		ColumnRequest request = new ColumnRequest(fact, dc);
		// Any exception from the column executor becomes a response with the string "false" as
		// result and the exception message as log. In judgeCondition this fails the row instead of
		// aborting the rule.
		try {
			return columnExecutor.execute(request);
		} catch (Exception e) {
			e.printStackTrace();
			return new ColumnResponse("false", e.getMessage());
		}
	}

}
