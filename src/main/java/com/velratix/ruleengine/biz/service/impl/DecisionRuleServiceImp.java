/*
 * Loads, updates and copies decision rules together with their rule definition, version list and
 * decision tables, handing all storage work to injected business-object services and a base DAO.
 * Read paths share one shape: reject a blank id, fetch the rule, attach its versions and
 * definition, then pick tables by version and fill each with rows built from column maps by
 * buildRows or buildRowsTag. Cache variants read the definition through a cached lookup, fill only
 * code rows and strip the definition from the returned rule. Sync inserts write the rule, then
 * each table's attachment, its paired rows and code rows and the table itself, then the versions.
 * Where a DaoException is caught it is rewrapped as BusinessServiceException, except in getRuleId,
 * which returns an empty string instead.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionAttachBo;
import com.velratix.ruleengine.biz.bo.IDecisionColumnConstantBo;
import com.velratix.ruleengine.biz.bo.IDecisionColumnDefineBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRowBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRowCodeBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleColumnBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleDefineBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleFactBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleVersionBoService;
import com.velratix.ruleengine.biz.bo.IDecisionTableBoService;
import com.velratix.ruleengine.biz.bo.ISequenceBo;
import com.velratix.ruleengine.biz.service.IDecisionRuleService;
import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.util.TimeWatchUtil;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.iface.IBaseDAO;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DecisionRuleServiceImp implements IDecisionRuleService {
	/**
	 * Collaborators are filled in through the setters below rather than a constructor, and the
	 * methods dereference them without null checks, so each one a method uses must be set before
	 * that method is called.
	 */
	private IDecisionRuleBoService decisionRuleBo;
	private IDecisionTableBoService decisionTableBo;
	private IDecisionRowBoService decisionRowBo;
	private IDecisionRowCodeBoService decisionRowCodeBo;
	private IDecisionRuleDefineBoService decisionRuleDefineBo;
	private IDecisionRuleColumnBoService decisionRuleColumnBo;
	private IDecisionColumnDefineBoService decisionColumnDefineBo;
	private IDecisionRuleFactBoService decisionRuleFactBo;
	private IDecisionColumnConstantBo decisionColumnConstantBo;
	private IDecisionAttachBo decisionAttachBo;
	private IDecisionRuleVersionBoService decisionRuleVersionBo;
	private IBaseDAO baseDao;
	private ISequenceBo sequenceBo;
	
	public void setSequenceBo(ISequenceBo sequenceBo) {
		this.sequenceBo = sequenceBo;
	}

	/**
	 * getClass() resolves to the runtime class, so a subclass logs under its own name rather than
	 * this one.
	 */
	protected  final Log logger = LogFactory.getLog(getClass());

	public void setBaseDao(IBaseDAO baseDao) {
		this.baseDao = baseDao;
	}

	public void setDecisionRuleVersionBo(
			IDecisionRuleVersionBoService decisionRuleVersionBo) {
		this.decisionRuleVersionBo = decisionRuleVersionBo;
	}

	public void setDecisionAttachBo(IDecisionAttachBo decisionAttachBo) {
		this.decisionAttachBo = decisionAttachBo;
	}

	public void setDecisionRowCodeBo(IDecisionRowCodeBoService decisionRowCodeBo) {
		this.decisionRowCodeBo = decisionRowCodeBo;
	}

	public void setDecisionColumnConstantBo(
			IDecisionColumnConstantBo decisionColumnConstantBo) {
		this.decisionColumnConstantBo = decisionColumnConstantBo;
	}

	public void setDecisionRuleFactBo(IDecisionRuleFactBoService decisionRuleFactBo) {
		this.decisionRuleFactBo = decisionRuleFactBo;
	}

	public void setDecisionRowBo(IDecisionRowBoService decisionRowBo) {
		this.decisionRowBo = decisionRowBo;
	}

	public void setDecisionRuleBo(IDecisionRuleBoService decisionRuleBo) {
		this.decisionRuleBo = decisionRuleBo;
	}
	
	public void setDecisionColumnDefineBo(
			IDecisionColumnDefineBoService decisionColumnDefineBo) {
		this.decisionColumnDefineBo = decisionColumnDefineBo;
	}

	public void setDecisionRuleColumnBo(IDecisionRuleColumnBoService decisionRuleColumnBo) {
		this.decisionRuleColumnBo = decisionRuleColumnBo;
	}

	public void setDecisionRuleDefineBo(IDecisionRuleDefineBoService decisionRuleDefineBo) {
		this.decisionRuleDefineBo = decisionRuleDefineBo;
	}

	public void setDecisionTableBo(IDecisionTableBoService decisionTableBo) {
		this.decisionTableBo = decisionTableBo;
	}

	/**
	 * Returns the rule with its definition attached and the definition's column defines set on it;
	 * no tables or versions are loaded onto the rule here.
	 */
	public DecisionRule getDRuleAndRelationById(String ruleId)
	{
		DecisionRule dRule = null;
		try {
			dRule = decisionRuleBo.getDecisionRuleById(ruleId);
			decisionTableBo.getDecisionTableByRuleId(ruleId);
			// The definition id is read from the loaded rule, so this step needs the rule lookup
			// above to have found a row.
			DecisionRuleDefine dRuleDefine = decisionRuleDefineBo.getDecisionRuleDefineById(dRule.getRuleDefineId());
			dRule.setRuleDefine(dRuleDefine);
			List dColumnDefineList = decisionColumnDefineBo.getDColumnDefineListByRuleDefineId(dRule.getRuleDefineId());
			dRuleDefine.setColumnDefines(dColumnDefineList);
			
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		return dRule;
	}

	public void insert(DecisionRule rule) throws BusinessServiceException {
		try {
			decisionRuleBo.insert(rule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public List getDecisionRuleList(DecisionRule rule)
			throws BusinessServiceException {
		try {
			return decisionRuleBo.getDecisionRuleList(rule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public Object getBusinessType(String ruleId) throws BusinessServiceException {
		try {
			return decisionRuleBo.getBusinessType(ruleId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public List getNewSaleDecisionRuleList(DecisionRule rule)
	throws BusinessServiceException {
		try {
			return decisionRuleBo.getNewSaleDecisionRuleList(rule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
	/**
	 * Rules are deleted one at a time in array order; the first DaoException ends the loop and is
	 * rethrown wrapped, so rules after the failing one are not attempted.
	 */
	public void delete(DecisionRule[] rules) throws BusinessServiceException {
		try {
			for (int i = 0; i < rules.length; i++) {
				decisionRuleBo.delete(rules[i]);
			}
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	public DecisionRule getDecisionRuleById(String ruleId)
			throws BusinessServiceException {
		try {
			return decisionRuleBo.getDecisionRuleById(ruleId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public void update(DecisionRule rule) throws BusinessServiceException {
		try {
			decisionRuleBo.update(rule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public void updateName(DecisionRule rule) throws BusinessServiceException {
		try {
			decisionRuleBo.updateName(rule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Saves the rule and its definition, then replaces the stored column and fact sets of that
	 * definition with the ones held in memory, and finally updates each table of the rule.
	 */
	public void updateRelation(DecisionRule rule) throws BusinessServiceException {
		try {
			update(rule);
			
			DecisionRuleDefine ruleDefine = rule.getRuleDefine();
			decisionRuleDefineBo.update(ruleDefine);
			
			List columnDefines = ruleDefine.getColumnDefines();
			// The stored list is read and fully deleted before any insert, so after the inserts
			// the stored set equals the in-memory list; reading it after inserting would pick up
			// and delete the new rows as well.
			List rcList = decisionRuleColumnBo.getDecisionRuleColumnByRuleDefineId(ruleDefine.getRuleDefineId());
			for(int i=0; rcList!=null&&i<rcList.size(); i++)
			{
				DecisionRuleColumn ruleColumn = (DecisionRuleColumn)rcList.get(i);
				decisionRuleColumnBo.delete(ruleColumn);
			}
			for(int i=0; columnDefines!=null && i<columnDefines.size(); i++)
			{
				// Elements of the definition's column-define list are cast to DecisionRuleColumn,
				// so the caller must fill that list with DecisionRuleColumn objects or a
				// ClassCastException is thrown.
				DecisionRuleColumn ruleColumn = (DecisionRuleColumn)columnDefines.get(i);
				decisionRuleColumnBo.insert(ruleColumn);
			}
			List ruleFacts = ruleDefine.getRuleFacts();
			// Same delete-then-insert replacement as the columns, applied to the rule facts keyed
			// by the same definition id.
			List ruleFactList = decisionRuleFactBo.getDecisionRuleFactsByRuleDefineId(ruleDefine.getRuleDefineId());
			for(int i=0; ruleFactList!=null && i<ruleFactList.size(); i++)
			{
				DecisionRuleFact ruleFact = (DecisionRuleFact)ruleFactList.get(i);
				decisionRuleFactBo.delete(ruleFact);
			}
			for(int i=0; ruleFacts!=null && i<ruleFacts.size(); i++)
			{
				DecisionRuleFact ruleFact = (DecisionRuleFact)ruleFacts.get(i);
				decisionRuleFactBo.insert(ruleFact);
			}
			
			// There is no null check on the table list here, unlike the loops above, so the caller
			// must supply a list, which may be empty.
			List tables = rule.getTables();
			for(Iterator it=tables.iterator(); it.hasNext();)
			{
				DecisionTable table = (DecisionTable)it.next();
				decisionTableBo.update(table);
			}
						
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
	public DecisionRule getRule(DecisionRule rule) throws BusinessServiceException {
		return this.getRule(rule.getRuleId(), rule.getVersionNo());
	}
	
	/**
	 * Builds the same rule, versions and definition as getRule but loads no tables, which keeps
	 * this read cheap when only header data is needed.
	 */
	public DecisionRule getBusinessRule(String ruleId, String versionNo)
	throws BusinessServiceException {
		if(ruleId==null || ruleId.trim().equals("")) return null;
		DecisionRule rule = decisionRuleBo.getDecisionRuleById(ruleId);
		if(rule==null) return null;
		List vlist = decisionRuleVersionBo.getDecisionRuleVersionList(ruleId);
		rule.setRuleVersions(vlist);
		DecisionRuleDefine ruleDefine = queryRuleDefine(rule.getRuleDefineId());
		rule.setRuleDefine(ruleDefine);
		return rule;
	}

	/**
	 * Returns null for a null or blank id and for an id with no stored rule; otherwise the rule
	 * comes back with versions, definition and the tables of one version filled in.
	 */
	public DecisionRule getRule(String ruleId, String versionNo)
			throws BusinessServiceException {
		if(ruleId==null || ruleId.trim().equals("")) return null;
		DecisionRule rule = decisionRuleBo.getDecisionRuleById(ruleId);
		if(rule==null) return null;
		List vlist = decisionRuleVersionBo.getDecisionRuleVersionList(ruleId);
		rule.setRuleVersions(vlist);
		DecisionRuleDefine ruleDefine = queryRuleDefine(rule.getRuleDefineId());
		rule.setRuleDefine(ruleDefine);
		List tables = new ArrayList();
		// A non-blank versionNo picks that version; null or whitespace such as "  " trims to empty
		// and falls back to the rule's current version number.
		if(versionNo!=null && !versionNo.trim().equals("")){
			tables = queryTables(ruleId, ruleDefine, versionNo);
		}else{
			tables = queryTables(ruleId, ruleDefine, rule.getVersionNo());
		}
		rule.setTables(tables);
		return rule;

	}
	
	/**
	 * Same as getRule except that, with no explicit version, tables are loaded through the
	 * filtered path that uses the entries of map, which is also written to.
	 */
	public DecisionRule getRuleInfo(String ruleId, String versionNo,Map map)
	throws BusinessServiceException {
		if(ruleId==null || ruleId.trim().equals("")) return null;
		DecisionRule rule = decisionRuleBo.getDecisionRuleById(ruleId);
		if(rule==null) return null;
		List vlist = decisionRuleVersionBo.getDecisionRuleVersionList(ruleId);
		rule.setRuleVersions(vlist);
		DecisionRuleDefine ruleDefine = queryRuleDefine(rule.getRuleDefineId());
		rule.setRuleDefine(ruleDefine);
		List tables = new ArrayList();
		if(versionNo!=null && !versionNo.trim().equals("")){
			tables = queryTables(ruleId, ruleDefine, versionNo);
		}else{
			tables = queryTablesInfo(ruleId, ruleDefine, rule.getVersionNo(),map);
		}
		rule.setTables(tables);
		return rule;

	}

	/**
	 * Fetches every table of the rule but fills only the first whose version equals verNo, then
	 * stops; the returned list still holds the other tables without rows, code rows or attachment.
	 */
	private List queryTables(String ruleId, DecisionRuleDefine ruleDefine, String verNo)
	{
		List tables = null;
		tables = decisionTableBo.getDecisionTableByRuleId(ruleId);
		for(int i=0; tables!=null && i<tables.size(); i++)
		{
			DecisionTable table = (DecisionTable) tables.get(i);
			long date=System.currentTimeMillis();
			// equals is called on the table's version, so each table checked before a match must
			// carry a non-null version number.
			if(!table.getVersionNo().equals(verNo)) continue;
			List rows = getRows(ruleDefine, table.getTableId());
			// Elapsed milliseconds since the start of this iteration are logged after loading
			// rows, after setting them and after loading code rows, to time the two row queries.
			logger.error("*******************222:"+(System.currentTimeMillis()-date));
			table.setRows(rows);
			logger.error("*******************333:"+(System.currentTimeMillis()-date));
			List codeRows = getCodeRows(ruleDefine, table.getTableId());
			logger.error("*******************444:"+(System.currentTimeMillis()-date));
			table.setCodeRows(codeRows);
			DecisionAttach attach = decisionAttachBo.getDecisionAttachByKey(table.getAttachId());
			table.setAttachment(attach);
			
			break;
		}
		return tables;
	}
	/**
	 * 
	 * @param ruleId
	 * @param ruleDefine
	 * @param verNo
	 * @param map 标签Id的集合
	 * @return
	 */
	private List queryTablesInfo(String ruleId, DecisionRuleDefine ruleDefine, String verNo,Map map)
	{
		List tables = null;
		tables = decisionTableBo.getDecisionTableByRuleId(ruleId);
		for(int i=0; tables!=null && i<tables.size(); i++)
		{
			DecisionTable table = (DecisionTable) tables.get(i);
			if(!table.getVersionNo().equals(verNo)) continue;
			// The matched table id is written into the caller's map, so the map must be mutable
			// and non-null and keeps this entry after the call; it is the parameter object for
			// both row queries below.
			map.put("tableId", table.getTableId());
			List rows = getRowsInfo(ruleDefine, map);
			table.setRows(rows);
			List codeRows = getCodeRowsInfo(ruleDefine, map);
			table.setCodeRows(codeRows);
			DecisionAttach attach = decisionAttachBo.getDecisionAttachByKey(table.getAttachId());
			table.setAttachment(attach);
			table.setRowsNumber(this.getRowsNumberInfo(table.getTableId()));
			
			break;
		}
		return tables;
	}

	public List getDecisionTableByRuleId(String ruleId)
			throws BusinessServiceException {
		return decisionTableBo.getDecisionTableByRuleId(ruleId);
	}

	/**
	 * flag true loads every table of the rule whatever its version; false loads only the tables of
	 * the rule's current version. Each returned table is fully filled, unlike the single-match
	 * queryTables.
	 */
	public DecisionRule getRuleById(String ruleId, boolean flag)
			throws BusinessServiceException {
		if(ruleId==null || ruleId.trim().equals("")) return null;
		DecisionRule rule = decisionRuleBo.getDecisionRuleById(ruleId);
		if(rule==null) return null;
		List vlist = decisionRuleVersionBo.getDecisionRuleVersionList(ruleId);
		rule.setRuleVersions(vlist);
		DecisionRuleDefine ruleDefine = queryRuleDefine(rule.getRuleDefineId());
		rule.setRuleDefine(ruleDefine);
		List tables = queryTables(ruleId, ruleDefine, flag,rule.getVersionNo());
		rule.setTables(tables);
		return rule;
	}
		
	/**
	 * Cache-oriented read: the definition comes from the cached lookup, tables get only tag-style
	 * code rows, and step timings are logged at warn level before returning.
	 */
	public DecisionRule getCacheRuleById(String ruleId, boolean flag)
	throws BusinessServiceException {
		TimeWatchUtil twu = TimeWatchUtil.createTimeWatch("DecisionRuleServiceImp.getCacheRuleById");
		if(ruleId==null || ruleId.trim().equals("")) return null;
		DecisionRule rule = decisionRuleBo.getDecisionRuleById(ruleId);
		twu.addStep("getDecisionRuleById");
		if(rule==null) return null;
		DecisionRuleDefine ruleDefine = queryCacheRuleDefine(rule.getRuleDefineId());
		twu.addStep("queryRuleDefine");
		rule.setRuleDefine(ruleDefine);
		List tables = queryCacheTables(ruleId, ruleDefine, flag, rule.getVersionNo(),twu);
		rule.setTables(tables);
		// The definition is cleared from the returned rule once tables are built; rows keep
		// reaching the column defines through each DecisionColumn, so callers must not expect
		// rule.getRuleDefine() to be set.
		rule.setRuleDefine(null);
		logger.warn(twu.outputTimeList());
		return rule;
	}
	
	/**
	 * Resolves the rule version from priceVecision before touching the rule; if no table maps that
	 * price version, null is returned without loading the rule.
	 */
	public DecisionRule getCachePriceRuleById(String ruleId ,String priceVecision, boolean flag)
	throws BusinessServiceException {
		TimeWatchUtil twu = TimeWatchUtil.createTimeWatch("DecisionRuleServiceImp.getCachePriceRuleById");
		if(ruleId==null || ruleId.trim().equals("")) return null;
		String versionNo = this.getPriceVersionNo(ruleId,priceVecision);
		if(CommonFunctions.isEmpty(versionNo)){
			return null;
		}
		DecisionRule rule = decisionRuleBo.getDecisionRuleById(ruleId);
		twu.addStep("getDecisionRuleById");
		if(rule==null) return null;
		DecisionRuleDefine ruleDefine = queryCacheRuleDefine(rule.getRuleDefineId());
		twu.addStep("queryRuleDefine");
		rule.setRuleDefine(ruleDefine);
		// The resolved version replaces the rule's stored one, so with flag false queryCacheTables
		// loads the tables of the price-matched version rather than the current one.
		rule.setVersionNo(versionNo);
		List tables = queryCacheTables(ruleId, ruleDefine, flag, rule.getVersionNo(),twu);
		rule.setTables(tables);
		rule.setRuleDefine(null);
		logger.warn(twu.outputTimeList());
		return rule;
	}
	
	/**
	 * Same flow as the price variant, but the version is accepted only if some table returned by
	 * the price-rule table lookup carries exactly that version number.
	 */
	public DecisionRule getCacheHistoryRuleById(String ruleId ,String vecision, boolean flag)
	throws BusinessServiceException {
		TimeWatchUtil twu = TimeWatchUtil.createTimeWatch("DecisionRuleServiceImp.getCachePriceRuleById");
		if(ruleId==null || ruleId.trim().equals("")) return null;
		String versionNo = this.getHistoryVersionNo(ruleId,vecision);
		if(CommonFunctions.isEmpty(versionNo)){
			return null;
		}
		DecisionRule rule = decisionRuleBo.getDecisionRuleById(ruleId);
		twu.addStep("getDecisionRuleById");
		if(rule==null) return null;
		DecisionRuleDefine ruleDefine = queryCacheRuleDefine(rule.getRuleDefineId());
		twu.addStep("queryRuleDefine");
		rule.setRuleDefine(ruleDefine);
		rule.setVersionNo(versionNo);
		List tables = queryCacheTables(ruleId, ruleDefine, flag, rule.getVersionNo(),twu);
		rule.setTables(tables);
		rule.setRuleDefine(null);
		logger.warn(twu.outputTimeList());
		return rule;
	}

	/**
	 * Each table's parity field is a semicolon-separated list of price versions; the first table
	 * whose list contains priceVecision exactly supplies the returned version. For example parity
	 * "P1;P2" matches "P2", while "P1; P2" splits into "P1" and " P2" and does not, since parts
	 * are not trimmed.
	 */
	private String getPriceVersionNo(String ruleId,String priceVecision) {
		List decisionLists = decisionTableBo.getDecisionTableByPriceRuleId(ruleId);
		if(CommonFunctions.isEmpty(decisionLists)){
			return null;
		}else{
			DecisionTable dt;
			for (int i = 0; i < decisionLists.size(); i++) {
				dt = (DecisionTable) decisionLists.get(i);
				if(!CommonFunctions.isEmpty(dt.getParityVersionNo())){
					List verList = Arrays.asList(dt.getParityVersionNo().split(";"));
					if(verList.contains(priceVecision)){
						return dt.getVersionNo();
					}
				}
			}
		}		
		return null;
	}

	/**
	 * Returns vecision itself when a table with an equal non-empty version exists, and null
	 * otherwise, so the result only confirms that the version is present.
	 */
	private String getHistoryVersionNo(String ruleId, String vecision) {
		List decisionLists = decisionTableBo.getDecisionTableByPriceRuleId(ruleId);
		if(CommonFunctions.isEmpty(decisionLists)){
			return null;
		}else{
			DecisionTable dt;
			for (int i = 0; i < decisionLists.size(); i++) {
				dt = (DecisionTable) decisionLists.get(i);
				if(!CommonFunctions.isEmpty(dt.getVersionNo()) && dt.getVersionNo().equals(vecision)){
					return dt.getVersionNo();
				}
			}
		}
		return null;
	}
	
	/**
	 * flag selects tables as in queryTables with a flag; each table gets only code rows built by
	 * buildRowsTag, and rows and attachments stay unloaded. A timing step is recorded per table.
	 */
	private List queryCacheTables(String ruleId, DecisionRuleDefine ruleDefine, boolean flag, String verNo, TimeWatchUtil twu)
	{
		List tables = null;
		if(flag)
			tables = decisionTableBo.getDecisionTableByRuleId(ruleId);
		else 
			tables = decisionTableBo.getDecisionTableByVerNo(ruleId,verNo);
		twu.addStep("getDecisionTableByVerNo");
		for(int i=0; tables!=null && i<tables.size(); i++)
		{
			DecisionTable table = (DecisionTable) tables.get(i);
			
			List codeRows = getCodeRowsTag(ruleDefine, table.getTableId());
			table.setCodeRows(codeRows);
			twu.addStep("getCodeRows,tableId = "+table.getTableId());
		}
		return tables;
	}
	
	private List queryTables(String ruleId, DecisionRuleDefine ruleDefine, boolean flag, String verNo)
	{
		List tables = null;
		if(flag)
			tables = decisionTableBo.getDecisionTableByRuleId(ruleId);
		else 
			tables = decisionTableBo.getDecisionTableByVerNo(ruleId,verNo);
		for(int i=0; tables!=null && i<tables.size(); i++)
		{
			DecisionTable table = (DecisionTable) tables.get(i);
			List rows = getRows(ruleDefine, table.getTableId());
			table.setRows(rows);
			List codeRows = getCodeRows(ruleDefine, table.getTableId());
			table.setCodeRows(codeRows);
			DecisionAttach attach = decisionAttachBo.getDecisionAttachByKey(table.getAttachId());
			table.setAttachment(attach);
		}
		return tables;
	}

	private DecisionRuleDefine queryRuleDefine(String ruleDefineId)
	{
		DecisionRuleDefine ruleDefine = decisionRuleDefineBo.getDecisionRuleDefineById(ruleDefineId);
		return ruleDefine;
	}
	
	private DecisionRuleDefine queryCacheRuleDefine(String ruleDefineId)
	{
		DecisionRuleDefine ruleDefine = decisionRuleDefineBo.getCacheDecisionRuleDefineById(ruleDefineId);
		return ruleDefine;
	}

	/**
	 * Rows arrive as maps keyed by column name and are turned into DecisionRow objects by
	 * buildRows.
	 */
	private List getRows(DecisionRuleDefine ruleDefine, String tableId)
	{
		List rows = decisionRowBo.getDecisionRowsByTableId(tableId);
		return buildRows(ruleDefine, rows);
	}
	/**
	 * 根据表id只取对应的标签
	 * @param ruleDefine
	 * @param map
	 * @return
	 */
	private List getRowsInfo(DecisionRuleDefine ruleDefine,Map map)
	{
		List rows = decisionRowBo.getDecisionRowsInfoByTableId(map);
		return buildRows(ruleDefine, rows);
	}
	
	/**
	 * 根据表id只取对应的标签的数量
	 * @param tableId
	 * @return
	 */
	private int getRowsNumberInfo(String tableId){
		return decisionRowBo.getRowsNumberInfo(tableId);
	}
	
	/**
	 * Turns each row map into a DecisionRow whose columns follow the definition's column-define
	 * order, with each value looked up by its column-define id. Null or empty input gives an empty
	 * list; ruleDefine must be non-null because its conclusion type is read for every row.
	 */
	private List buildRows(DecisionRuleDefine ruleDefine, List rows)
	{
		List drows = new ArrayList();
		for(int j=0; rows!=null && j<rows.size(); j++)
		{
			// Each element must be a Map, INDEXID must be a BigDecimal and every column value a
			// String, or the casts fail with ClassCastException.
			Map m = (Map) rows.get(j);
			String decisionRowId = (String) m.get("DECISIONROWID");
			DecisionRow row = new DecisionRow();	
			row.setDecisionRowId(decisionRowId);
			row.setColumnMap(m);	
			row.setConclusionType(ruleDefine.getConclusionType());
			BigDecimal indexId = (BigDecimal) m.get("INDEXID");
			if(indexId!=null)
			{
				// intValue drops any fraction, so an INDEXID of 3 becomes 3 and 3.7 would also
				// become 3.
				row.setIndexId(indexId.intValue());
			}			
			List conditions = new ArrayList();
			List conclusions = new ArrayList();
			for(int k=0; ruleDefine.getColumnDefines()!=null&&k<ruleDefine.getColumnDefines().size(); k++)
			{
				DecisionColumnDefine dcd = (DecisionColumnDefine)ruleDefine.getColumnDefines().get(k);
				DecisionColumn dc = new DecisionColumn();
				dc.setName(dcd.getColumnDefineId());
				dc.setValue((String) m.get(dcd.getColumnDefineId()));
				dc.setColumnDefineId(dcd.getColumnDefineId());
				dc.setColumnDefine(dcd);
				// The three checks are independent, so a define flagged as both condition and
				// conclusion lands in both lists, and when several defines are message columns the
				// last one in order is the row's message.
				if(dcd.isCondition())
				{
					conditions.add(dc);
				}
				if(dcd.isConclusion())
				{
					conclusions.add(dc);
				}
				if(dcd.isMessage())
				{
					row.setMessage(dc);
				}
				dc.setVariables(ruleDefine.getVariables());
			}
			row.setConditions(conditions);
			row.setConclusions(conclusions);
			drows.add(row);
		}
		return drows;
	}	
	
	/**
	 * Same as buildRows except that the raw map is not kept on the row and condition columns with
	 * an empty value are left out.
	 */
	private List buildRowsTag(DecisionRuleDefine ruleDefine, List rows)
	{
		List drows = new ArrayList();
		for(int j=0; rows!=null && j<rows.size(); j++)
		{
			Map m = (Map) rows.get(j);
			String decisionRowId = (String) m.get("DECISIONROWID");
			DecisionRow row = new DecisionRow();	
			row.setDecisionRowId(decisionRowId);			
			row.setConclusionType(ruleDefine.getConclusionType());
			BigDecimal indexId = (BigDecimal) m.get("INDEXID");
			if(indexId!=null)
			{
				row.setIndexId(indexId.intValue());
			}			
			List conditions = new ArrayList();
			List conclusions = new ArrayList();
			for(int k=0; ruleDefine.getColumnDefines()!=null&&k<ruleDefine.getColumnDefines().size(); k++)
			{
				DecisionColumnDefine dcd = (DecisionColumnDefine)ruleDefine.getColumnDefines().get(k);
				DecisionColumn dc = new DecisionColumn();
				dc.setName(dcd.getColumnDefineId());
				dc.setValue((String) m.get(dcd.getColumnDefineId()));
				dc.setColumnDefineId(dcd.getColumnDefineId());
				dc.setColumnDefine(dcd);
				// only conditions with a value are kept
				if(dcd.isCondition() && !CommonFunctions.isEmpty((String) m.get(dcd.getColumnDefineId())))
				{
					conditions.add(dc);
				}
				if(dcd.isConclusion())
				{
					conclusions.add(dc);
				}
				if(dcd.isMessage())
				{
					row.setMessage(dc);
				}
				dc.setVariables(ruleDefine.getVariables());
			}
			row.setConditions(conditions);
			row.setConclusions(conclusions);
			drows.add(row);
		}
		return drows;
	}	
	
	/**
	 * Code rows use the same map-to-row building as plain rows; the fetch and build steps are
	 * timed and logged at warn level.
	 */
	private List getCodeRows(DecisionRuleDefine ruleDefine, String tableId)
	{
		TimeWatchUtil twu = TimeWatchUtil.createTimeWatch("DecisionRuleServiceImp.getCodeRows");
		List rows = decisionRowCodeBo.getDecisionRowCodesByTableId(tableId);
		twu.addStep("getDecisionRowCodesByTableId");
		List list = buildRows(ruleDefine, rows);
		twu.addStep("buildRows");
		logger.warn(twu.outputTimeList());
		return list;
	}
	
	
	/**
	 * Filtered variant of getCodeRows; the map carries the table id written by queryTablesInfo
	 * plus any filter entries the caller put in it.
	 */
	private List getCodeRowsInfo(DecisionRuleDefine ruleDefine,Map map)
	{
		TimeWatchUtil twu = TimeWatchUtil.createTimeWatch("DecisionRuleServiceImp.getCodeRows");
		List rows = decisionRowCodeBo.getDecisionRowCodesInfoByTableId(map);
		twu.addStep("getDecisionRowCodesByTableId");
		List list = buildRows(ruleDefine, rows);
		twu.addStep("buildRows");
		logger.warn(twu.outputTimeList());
		return list;
	}
	
	/**
	 * Uses buildRowsTag, so code rows fetched this way carry only non-empty conditions and no raw
	 * column map.
	 */
	private List getCodeRowsTag(DecisionRuleDefine ruleDefine, String tableId)
	{
		List rows = decisionRowCodeBo.getDecisionRowCodesByTableId(tableId);
		return buildRowsTag(ruleDefine, rows);
	}

	/**
	 * A DaoException is printed and turned into an empty-string return instead of an exception, so
	 * callers see "" on failure and whatever queryForObject yields when the query succeeds.
	 */
	public String getRuleId(String ruleType) throws BusinessServiceException {
		String ruleId = null;
		try {
			ruleId = (String) baseDao.queryForObject("decision.query.ruleId",ruleType);
		} catch (DaoException e) {
			e.printStackTrace();
			return "";
		}
		return  ruleId;
	}

	public List getRuleIdByBussiness()throws BusinessServiceException {
		return baseDao.queryForList("decisionRule.query.bussiness", null);
	}
	
	public List getRuleIdByBussiness(String calibBusinessType)throws BusinessServiceException {
		return baseDao.queryForList("decisionRule.queryRuleIdByBusinessType", calibBusinessType);
	}

	public List getAllRuleId(String type) throws BusinessServiceException {
		return decisionRuleBo.getAllRuleId(type);
	}
	
	public List queryAllDecisionRuleDefine()throws BusinessServiceException {
		return baseDao.queryForList("decisionRule.queryall.decisionRuleDefine",null);
	}
	
	/**
	 * Inserts the rule, then for each table its attachment, its rows and code rows, and the table
	 * itself, then every version. Tables, rows, code rows and versions must all be non-null lists.
	 */
	public void insertSynRule(DecisionRule rule) throws BusinessServiceException {
		try {
			decisionRuleBo.insert(rule);
		
			//INSERT DECISIONTABLES
			List tables = rule.getTables();
			for(int i = 0; i<tables.size();i++){
				DecisionTable table = (DecisionTable)tables.get(i);
				
				//INSERT DECISIONATTACH
				DecisionAttach attach = table.getAttachment();
				decisionAttachBo.insertDecisionAttach(attach);
				
				//INSERT DECISIONROWS
				List row = table.getRows();
				List rows = table.getCodeRows();
				// Rows and code rows are paired by index, so the code-row list must be at least as
				// long as the row list or get(j) throws IndexOutOfBoundsException.
				for(int j = 0; j<row.size();j++){
					DecisionRow row1 = (DecisionRow)row.get(j);
					decisionRowBo.insert(row1);
					DecisionRow row2 = (DecisionRow)rows.get(j);
					decisionRowCodeBo.insert(row2);
				}
				
				decisionTableBo.insert(table);
			}
			//INSERT DECISIONRULEVERSIONS
			List versions = rule.getRuleVersions();
			for(int n = 0;n<versions.size();n++){
				DecisionRuleVersion ruleVersion = (DecisionRuleVersion)versions.get(n);
				decisionRuleVersionBo.insert(ruleVersion);
			}
			
		} catch (BusinessServiceException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}

	/**
	 * completeFlag true creates a new rule with a sequence-generated id and copies all its
	 * versions; false attaches the tables to the existing id in ruleIds and records only the
	 * rule's own version. An empty rule returns with nothing written.
	 */
	public void insertSynRulePartseq(DecisionRule rule, String ruleIds, boolean completeFlag) throws BusinessServiceException {
		if (CommonFunctions.isEmpty(rule)) return ;
		String ruleId = null;
		if(completeFlag){
			ruleId = sequenceBo.createRuleId();
			rule.setRuleId(ruleId);
			decisionRuleBo.insert(rule);
		}else{
			ruleId = ruleIds;
			// With completeFlag false and no version number the rule row is not updated, yet the
			// tables below are still inserted under ruleIds and no version record is added.
			if (!CommonFunctions.isEmpty(rule.getVersionNo())) {
				rule.setRuleId(ruleIds);
				decisionRuleBo.updateVersion(rule);
			}
		}
	
		//INSERT DECISIONTABLES
		List tables = rule.getTables();
		for(int i = 0; i<tables.size();i++){
			DecisionTable table = (DecisionTable)tables.get(i);
			// The table id is taken before the rows are written because every row and code row of
			// this table is stamped with it.
			String tableId = decisionTableBo.getTableId();
			//INSERT DECISIONATTACH
			DecisionAttach attach = table.getAttachment();
			String attachId = decisionAttachBo.getDecisionAttachId();
			attach.setAttachId(attachId);
			decisionAttachBo.insertDecisionAttach(attach);
			
			//INSERT DECISIONROWS
			List row = table.getRows();
			List rows = table.getCodeRows();
			for(int j = 0; j<row.size();j++){
				// One id is fetched per row and given to both the row and its code row, linking
				// the pair; a table with 2 rows uses 2 fresh ids. The code-row list must be at
				// least as long as the row list.
				String id = decisionRowBo.getRowId();
				DecisionRow row1 = (DecisionRow)row.get(j);
				row1.setTableId(tableId);
				row1.setDecisionRowId(id);
				decisionRowBo.insert(row1);
				DecisionRow row2 = (DecisionRow)rows.get(j);
				row2.setTableId(tableId);
				row2.setDecisionRowId(id);
				decisionRowCodeBo.insert(row2);
			}
			
			// The table is inserted last, after its attachment and rows, carrying the fresh
			// attachment id, the chosen rule id and its own new id.
			table.setAttachId(attachId);
			table.setRuleId(ruleId);
			table.setTableId(tableId);
			decisionTableBo.insert(table);
		}
		
		//INSERT DECISIONRULEVERSIONS
		if(completeFlag){
			List versions = rule.getRuleVersions();
			for(int n = 0;versions!=null && n < versions.size(); n++){
				DecisionRuleVersion ruleVersion = (DecisionRuleVersion)versions.get(n);
				// Each copied version is re-keyed to the new rule id, since the ids carried in
				// from the source rule no longer apply.
				ruleVersion.setRuleId(ruleId);
				decisionRuleVersionBo.insert(ruleVersion);
			}
		}else{
			if (!CommonFunctions.isEmpty(rule.getVersionNo())) {
				// Only one version record is written here, built from the rule's version number
				// and its created-by and updated-by values.
				DecisionRuleVersion decisionRuleVersion = new DecisionRuleVersion();
				decisionRuleVersion.setRuleId(ruleId);
				decisionRuleVersion.setVersionNo(rule.getVersionNo());
				decisionRuleVersion.setCreatedBy(rule.getCreatedBy());
				decisionRuleVersion.setUpdatedBy(rule.getUpdatedBy());
				decisionRuleVersionBo.insert(decisionRuleVersion);
			}
		}
		

	}
	
	public DecisionRule getRuleSyn(DecisionRule rule) throws BusinessServiceException {
		return this.getDecisionRuleSyn(rule.getRuleId(), rule.getVersionNo());
	}
	
	/**
	 * Same null and blank handling as getRule, but tables come from queryTablesSyn in their stored
	 * form, ready to be passed to the sync inserts.
	 */
	public DecisionRule getDecisionRuleSyn(String ruleId, String versionNo)
	throws BusinessServiceException {
		if(ruleId==null || ruleId.trim().equals("")) return null;
		DecisionRule rule = decisionRuleBo.getDecisionRuleById(ruleId);
		if(rule==null) return null;
		List vlist = decisionRuleVersionBo.getDecisionRuleVersionList(ruleId);
		rule.setRuleVersions(vlist);
		DecisionRuleDefine ruleDefine = queryRuleDefine(rule.getRuleDefineId());
		rule.setRuleDefine(ruleDefine);
		List tables = new ArrayList();
		if(versionNo!=null && !versionNo.trim().equals("")){
			tables = queryTablesSyn(ruleId, ruleDefine, versionNo);
		}else{
			tables = queryTablesSyn(ruleId, ruleDefine, rule.getVersionNo());
		}
		rule.setTables(tables);
		return rule;
	}
	
	/**
	 * Loads every table of the rule regardless of version and fills it with row and code-row lists
	 * fetched as stored DecisionRow records, plus its attachment, without building rows from
	 * column maps.
	 */
	private List queryTablesSyn(String ruleId, DecisionRuleDefine ruleDefine, String verNo)
	{
		List tables = null;
		tables = decisionTableBo.getDecisionTableByRuleId(ruleId);
		for(int i=0; tables!=null && i<tables.size(); i++)
		{
			DecisionTable table = (DecisionTable) tables.get(i);
			DecisionRow decisionRowTemp = new DecisionRow();
			decisionRowTemp.setTableId(table.getTableId());
			List rows = decisionRowBo.getDecisionRowList(decisionRowTemp);
			table.setRows(rows);
			List codeRows = decisionRowCodeBo.getDecisionRowCodeList(decisionRowTemp);
			table.setCodeRows(codeRows);
			DecisionAttach attach = decisionAttachBo.getDecisionAttachByKey(table.getAttachId());
			table.setAttachment(attach);
		}
		return tables;
	}
	
}
