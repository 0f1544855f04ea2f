/*
 * Imports decision tables into storage and serves lookups, deletes and version updates on them.
 * The main import takes a rule holding one or more tables and gives each table's attachment, table
 * record and rows fresh ids. It builds a code row beside every raw row by passing each defined
 * column's value to converter beans, which it looks up by name in the inherited context. It then
 * writes attachments, tables, raw rows and code rows as four batches, and each raw row and its
 * code row share one row id and table id. The other public methods mostly forward to the table
 * business object and wrap its DaoException in BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionAttachBo;
import com.velratix.ruleengine.biz.bo.IDecisionRowBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRowCodeBoService;
import com.velratix.ruleengine.biz.bo.IDecisionTableBoService;
import com.velratix.ruleengine.biz.service.IColumnExchanger;
import com.velratix.ruleengine.biz.service.IDecisionTableService;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.contexton.AbstractContext;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.exceptions.MessageException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 决策表服务类
 */
public class DecisionTableServiceImp extends AbstractContext implements
		IDecisionTableService {
	// 决策表业务类对象
	private IDecisionTableBoService decisionTableBo;
	// 决策行信息业务类对象
	private IDecisionRowBoService decisionRowBo;
	// 决策行编码信息业务类对象
	private IDecisionRowCodeBoService decisionRowCodeBo;
	//决策表附件信息业务类对象
	private IDecisionAttachBo decisionAttachBo;
	/**
	 * Logger named after the runtime class, so a subclass logs under its own name rather than this
	 * one.
	 */
	protected final Log logger = LogFactory.getLog(getClass());

	/**
	 * 设置决策行编码信息业务类对象
	 * 
	 * @param decisionRowCodeBo
	 *            决策行编码信息业务类对象
	 */
	public void setDecisionRowCodeBo(IDecisionRowCodeBoService decisionRowCodeBo) {
		// Each of the four setters stores one business object. The rule import calls all four, so
		// every one must be set before an import runs or it fails with a NullPointerException.
		this.decisionRowCodeBo = decisionRowCodeBo;
	}

	
	/**
	 * 设置决策表附件信息业务类对象
	 * 
	 * @param decisionAttachBo
	 *            决策表附件信息业务类对象
	 */
	public void setDecisionAttachBo(IDecisionAttachBo decisionAttachBo) {
		this.decisionAttachBo = decisionAttachBo;
	}

	/**
	 * 设置决策行信息业务类对象
	 * 
	 * @param decisionRowBo
	 *            决策行信息业务类对象
	 */
	public void setDecisionRowBo(IDecisionRowBoService decisionRowBo) {
		this.decisionRowBo = decisionRowBo;
	}

	/**
	 * 设置决策表业务类对象
	 * 
	 * @param decisionTableBo
	 *            决策表业务类对象
	 */
	public void setDecisionTableBo(IDecisionTableBoService decisionTableBo) {
		this.decisionTableBo = decisionTableBo;
	}

	/**
	 * 导入决策表
	 * 
	 * @param rule
	 *            决策规则
	 * @throws BusinessServiceException
	 */
	public void insert(DecisionRule rule) throws BusinessServiceException {
		// A rule with a null or empty table list is rejected before any id is drawn or anything is
		// written. A null rule itself fails here with a NullPointerException.
		if(rule.getTables()==null||rule.getTables().size()<=0){
			throw new BusinessServiceException("决策表数据不能为空！");
		}
		// These four lists gather cloned snapshots across all tables, and nothing is written until
		// every table has passed its checks. So a failure in any later table, such as an empty row
		// list, a blank conclusion cell or a converter error, stops the import before the batch
		// inserts.
		List attachments = new ArrayList();
		List tables = new ArrayList();
		List allRows = new ArrayList();
		List allCoderows = new ArrayList();
		
		// 行及转码行只在首个决策表时构建，后续决策表沿用
		List rows = new ArrayList();
		List coderows = new ArrayList();
		
		DecisionTable table = null;
		// One rule definition, and therefore one list of column definitions, drives the code-row
		// build for every table in the rule.
		DecisionRuleDefine ruleDefine = rule.getRuleDefine();
		for(int i=0;i<rule.getTables().size();i++){
			table = (DecisionTable)rule.getTables().get(i);
			/**
			 * 添加附件信息
			 */
			String attachId = decisionAttachBo.getDecisionAttachId();
			// Every table gets its own attachment id. The same id is then stamped on the table
			// record, which links the two once both batches are written.
			DecisionAttach attachment = table.getAttachment();
			attachment.setAttachId(attachId);
			// The attachment is cloned after its id is set, so the queued copy keeps this id even
			// if the live object is changed later.
			attachments.add((DecisionAttach)CommonFunctions.getCloneObject(attachment));
			
			/**
			 * 添加决策表信息
			 */
			String tableId = decisionTableBo.getTableId();
			// The table id drawn here is stamped on the table and, in the inner loop, on every raw
			// and code row queued for this table.
			table.setTableId(tableId);
			table.setAttachId(attachId);
			// A clone is queued rather than the table itself, freezing the ids set just above.
			tables.add(CommonFunctions.getCloneObject(table));
			
			/**
			 * 添加决策行信息
			 */
			if(CommonFunctions.isEmpty(rows)){
				// Taken only while the list is still empty, which in practice means the first
				// table. A later table's own row list is never read once this holds rows.
				rows = table.getRows();
			}
			// Once the first table supplies rows, this check cannot fail for later tables, because
			// the shared list is reused unchanged. An empty first table aborts the whole rule.
			if (rows == null||rows.size()<1) {
				throw new BusinessServiceException("导入行为空");
			}
			/**
			 * 构建决策行编码信息
			 */
			if(CommonFunctions.isEmpty(coderows)){
				// Built from the first table's rows and reused for every later table, so the
				// conversion and validation run only once per rule.
				coderows = buildCodeRow(ruleDefine, rows);
			}
			// buildCodeRow adds exactly one code row per raw row or throws, so the sizes agree
			// whenever it returns normally.
			if(coderows==null||rows.size()!=coderows.size()){
				throw new BusinessServiceException("转码行与原行数不等");
			}
			// One fresh row id per index is set on both the raw row and the code row at the same
			// position, and that shared id pairs them. Because the same row objects are reused for
			// every table, their ids and table id are overwritten on each pass. Cloning each row
			// into the output lists keeps every table's copy distinct: two tables of three rows
			// queue six raw and six code rows with six different ids.
			for (int j = 0; rows != null && j < rows.size(); j++) {
				String rowId = decisionRowBo.getRowId();
				DecisionRow row = (DecisionRow)rows.get(j);
				row.setDecisionRowId(rowId);
				row.setTableId(tableId);
				allRows.add(CommonFunctions.getCloneObject(row));
				
				DecisionRow coderow = (DecisionRow)coderows.get(j);
				coderow.setDecisionRowId(rowId);
				coderow.setTableId(tableId);
				allCoderows.add(CommonFunctions.getCloneObject(coderow));
			}
		}
		// The batches go in the order attachments, tables, raw rows, code rows, so each batch is
		// written after the batch whose ids it carries.
		decisionAttachBo.insertDecisionAttachBatch(attachments);
		decisionTableBo.insertBatch(tables);
		decisionRowBo.insertBatch(allRows);
		decisionRowCodeBo.insertBatch(allCoderows);
	}

	/**
	 * 导入决策表
	 * 
	 * @param table
	 *            决策表
	 * @throws BusinessServiceException
	 */
	private void insert(DecisionTable table,DecisionRuleDefine ruleDefine) throws BusinessServiceException {
		/**
		 * 添加附件信息
		 */
		String attachId = decisionAttachBo.getDecisionAttachId();
		// This single-table form writes as it goes instead of queueing. It inserts the attachment,
		// then the table, then validates and converts the rows and inserts them. Rows are updated
		// in place rather than cloned, because each call works on only one table's row list.
		DecisionAttach attachment = table.getAttachment();
		attachment.setAttachId(attachId);
		decisionAttachBo.insertDecisionAttach(attachment);
		
		/**
		 * 添加决策表信息
		 */
		String tableId = decisionTableBo.getTableId();
		table.setTableId(tableId);
		table.setAttachId(attachId);
		decisionTableBo.insert(table);

		/**
		 * 添加决策行信息
		 */
		List rows = table.getRows();
		// An empty or missing row list throws after the attachment and table inserts above have
		// already been issued.
		if (rows == null||rows.size()<1) {
			throw new BusinessServiceException("导入行为空");
		}
		/**
		 * 构建决策行编码信息
		 */
		List coderows = buildCodeRow(ruleDefine, rows);
		// The same one-to-one check as in the rule import. A mismatch can only come from
		// buildCodeRow returning early, which it does not do without throwing.
		if(coderows==null||rows.size()!=coderows.size()){
			throw new BusinessServiceException("转码行与原行数不等");
		}
		// Both the raw row and its code row get the same new row id and this table's id, so the
		// two batches below can be joined on them.
		for (int i = 0; rows != null && i < rows.size(); i++) {
			String rowId = decisionRowBo.getRowId();
			DecisionRow row = (DecisionRow) rows.get(i);
			row.setDecisionRowId(rowId);
			row.setTableId(tableId);
			DecisionRow coderow = (DecisionRow) coderows.get(i);
			coderow.setDecisionRowId(rowId);
			coderow.setTableId(tableId);
		}
		decisionRowBo.insertBatch(rows);
		decisionRowCodeBo.insertBatch(coderows);
	}

	/**
	 * 构建决策行编码
	 * 
	 * @param ruleDefine
	 *            决策规则定义
	 * @param rows
	 *            决策行信息
	 * @return 决策行转码信息
	 */	@SuppressWarnings("deprecation")
	private List buildCodeRow(DecisionRuleDefine ruleDefine, List rows) {
		// For every raw row it makes a copy and replaces each defined column's value with its
		// converted code. It enforces non-empty conclusion columns and runs any extra verification
		// converter. Columns with no definition keep the raw value copied in by
		// initDecisionCodeRow. The result lists code rows in the same order as the input rows.
		DecisionColumnDefine dcd = null;
		DecisionRow row = null;
		List coderows = new ArrayList();
		DecisionRow codeRow = null;
		for (int i = 0; rows != null && i < rows.size(); i++) {
			row = (DecisionRow) rows.get(i);
			codeRow = initDecisionCodeRow(row);
			// The rule definition and its column-definition list must be non-null. The list is
			// read again on each pass, and its order decides the order in which cells are
			// converted and checked.
			for (int k = 0; k < ruleDefine.getColumnDefines().size(); k++) {
				dcd = (DecisionColumnDefine) ruleDefine.getColumnDefines().get(
						k);
				// This reads the raw value the copy still holds for this column. The same slot is
				// overwritten with its code at the end of this iteration, so each column is read
				// before it is replaced.
				String value = codeRow.getCol(dcd.getColumnDefineId());
				//D4 业务类型的 COL24 列按 "0" 处理，不做非空校验
				if(("D4".equals(ruleDefine.getBusinessType()))&&("COL24".equals(dcd.getColumnDefineId()))){
					// For business type D4, COL24 is always converted from "0" whatever the row
					// holds. A blank COL24 therefore still gets a code, taken from the converter's
					// result for "0", rather than "".
					value = "0";
				}
				//D5、D6 业务类型的 COL207~COL209 列不做非空校验
				if(!(
   				((("D5".equals(ruleDefine.getBusinessType()))||("D6".equals(ruleDefine.getBusinessType()))))&&(("COL207".equals(dcd.getColumnDefineId()))||("COL208".equals(dcd.getColumnDefineId()))||("COL209".equals(dcd.getColumnDefineId())))
   				)){
					// A conclusion cell that is null, empty or only whitespace aborts the whole
					// import. The column name appears in the message. For D5 and D6, COL207 to
					// COL209 skip this check even when typed as conclusions.
					if ("CONCLUSION"
							.equals(dcd.getColumnType())
							&& (value == null || value.trim().equals(""))) {
						throw new BusinessServiceException("结论列("
								+ dcd.getColumnName() + ")不能为空！");

					}
				}
				
				DecisionColumn dc = new DecisionColumn();
				// Blank cells, which includes non-conclusion cells and the D5 and D6 exceptions
				// above, are stored as "" in the code row instead of being converted.
				String code = "";
				if (value != null && !value.trim().equals("")) {
					dc.setValue(value);
					dc.setColumnDefine(dcd);
					code = getChange(dc);
					
					if(dcd.getVerifyType() != null){//校验类型不为null时调用对应的转换器对值进行校验
						// The verification converter's return value is ignored. Its only effect
						// here is any exception it throws to reject the value.
						getCheckNum(dc);
					}
					
				}
				// This overwrites the raw value in the copy with the code. The original raw row is
				// not touched, so it still holds what the user supplied.
				codeRow.setCol(dcd.getColumnDefineId(), code);
			}
			// Exactly one code row is added per input row, which the callers' size checks rely on.
			coderows.add(codeRow);
		}
		return coderows;
	}

	/**
	 * 列值转码
	 * 
	 * @param dc
	 *            决策表列
	 * @return 转码后的值
	 */
	private String getChange(DecisionColumn dc) {
		// The exchange type is the name of a bean in the inherited context. A missing or blank
		// name throws MessageException naming the column.
		String exchangeType = dc.getColumnDefine().getExchangeType();
		if (exchangeType == null || exchangeType.trim().equals("")) {
			throw new MessageException("未定义列("
					+ dc.getColumnDefine().getColumnName() + ")的转码类型");
		}
		// Any bean name from the column definition may be looked up here. The lookup must yield an
		// IColumnExchanger or conversion stops with MessageException.
		Object obj = context.getBean(exchangeType);
		if (obj == null || !(obj instanceof IColumnExchanger)) {
			throw new MessageException("无效的列转码类型：" + exchangeType);
		} else {
			IColumnExchanger exchanger = (IColumnExchanger) obj;
			ColumnRequest request = new ColumnRequest();
			request.setColumn(dc);
			// The converter receives the column, meaning its value and definition, wrapped in a
			// request, and its returned string becomes the code stored for that cell.
			String code = exchanger.change(request);
			return code;
		}
	}

	/**
	 * 按列定义的校验类型调用对应转换器校验列值
	 * 
	 * @param dc
	 *            决策表列
	 */
	private void getCheckNum(DecisionColumn dc){
		// Works like getChange but uses the verify type as the bean name and discards the result,
		// so the named converter acts only as a validator. The check for null repeats the guard in
		// buildCodeRow.
		String columnLengthExchanger = dc.getColumnDefine().getVerifyType();
		if(columnLengthExchanger != null){
			Object obj = context.getBean(columnLengthExchanger);
			if (obj == null || !(obj instanceof IColumnExchanger)) {
				throw new MessageException("无效的列转码类型：" + columnLengthExchanger);
			} else {
				IColumnExchanger exchanger = (IColumnExchanger) obj;
				ColumnRequest request = new ColumnRequest();
				request.setColumn(dc);
				exchanger.change(request);
			}
		}
	}
	/**
	 * 遍历决策表列表（不执行导入）
	 * 
	 * @param list
	 *            决策表数据
	 * @throws BusinessServiceException
	 */
	public void batchInsert(List list) throws BusinessServiceException {
		// Returns at once on a null or empty list.
		if (list == null || list.size() < 1) {
			return;
		}
		Iterator it = list.iterator();
		while (it.hasNext()) {
				DecisionTable table = (DecisionTable) it.next();
		}
	}
	
	
	/**
	 * 批量导入决策表
	 * 
	 * @param list
	 *            决策表数据
	 * @throws BusinessServiceException
	 */
	public void insertBatchNew(List list) throws BusinessServiceException {
		// Each rule is imported in list order through the full rule import, each with its own four
		// batch writes. A failure stops the loop, leaving the rules before it already submitted
		// and the rest untried.
		if (list == null || list.size() < 1) {
			return;
		}
		Iterator it = list.iterator();
		while (it.hasNext()) {
			DecisionRule rule = (DecisionRule) it.next();
			try {
				this.insert(rule);
			} catch (Exception e){
				// The stack trace goes to standard error, and the same exception is then rethrown
				// unchanged to the caller.
				e.printStackTrace();
				throw e;
			}
		}
	}

	/**
	 * 分页查询决策表信息
	 * 
	 * @param table
	 *            决策表代码和名称模糊查询条件
	 * @return 决策表信息列表
	 * @throws BusinessServiceException
	 */
	public List getDecisionTableList(DecisionTable table)
			throws BusinessServiceException {
		try {
			// The table argument carries the search conditions, and a DaoException is wrapped so
			// callers see only BusinessServiceException.
			return decisionTableBo.getDecisionTableList(table);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除决策表信息
	 * 
	 * @param tables
	 *            待删除的决策表信息
	 * @throws BusinessServiceException
	 */
	public void delete(DecisionTable[] tables) throws BusinessServiceException {
		try {
			// Tables are deleted one by one in array order. A DaoException ends the loop, so later
			// entries are not attempted, and a null array fails with a NullPointerException.
			for(int i=0;i<tables.length;i++){
				decisionTableBo.delete(tables[i]);
			}
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 根据规则Id查看决策表
	 * 
	 * @param ruleId
	 *            规则ID
	 * @return 决策表信息列表
	 * @throws BusinessServiceException
	 */
	public List getDecisionTableByRuleId(String ruleId)
			throws BusinessServiceException {
		try {
			// Returns whatever list the business object yields for this rule id, with DAO failures
			// wrapped.
			return decisionTableBo.getDecisionTableByRuleId(ruleId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	private DecisionRow initDecisionCodeRow(DecisionRow row) {
		// The new row gets all five hundred raw cell values plus the audit and index fields. Row
		// id and table id are left unset, and the import loop assigns them so the pair can share
		// them.
		DecisionRow codeRow = new DecisionRow();
		codeRow.setCol01(row.getCol01());
		codeRow.setCol02(row.getCol02());
		codeRow.setCol03(row.getCol03());
		codeRow.setCol04(row.getCol04());
		codeRow.setCol05(row.getCol05());
		codeRow.setCol06(row.getCol06());
		codeRow.setCol07(row.getCol07());
		codeRow.setCol08(row.getCol08());
		codeRow.setCol09(row.getCol09());
		codeRow.setCol10(row.getCol10());
		codeRow.setCol11(row.getCol11());
		codeRow.setCol12(row.getCol12());
		codeRow.setCol13(row.getCol13());
		codeRow.setCol14(row.getCol14());
		codeRow.setCol15(row.getCol15());
		codeRow.setCol16(row.getCol16());
		codeRow.setCol17(row.getCol17());
		codeRow.setCol18(row.getCol18());
		codeRow.setCol19(row.getCol19());
		codeRow.setCol20(row.getCol20());
		codeRow.setCol21(row.getCol21());
		codeRow.setCol22(row.getCol22());
		codeRow.setCol23(row.getCol23());
		codeRow.setCol24(row.getCol24());
		codeRow.setCol25(row.getCol25());
		codeRow.setCol26(row.getCol26());
		codeRow.setCol27(row.getCol27());
		codeRow.setCol28(row.getCol28());
		codeRow.setCol29(row.getCol29());
		codeRow.setCol30(row.getCol30());
		codeRow.setCol31(row.getCol31());
		codeRow.setCol32(row.getCol32());
		codeRow.setCol33(row.getCol33());
		codeRow.setCol34(row.getCol34());
		codeRow.setCol35(row.getCol35());
		codeRow.setCol36(row.getCol36());
		codeRow.setCol37(row.getCol37());
		codeRow.setCol38(row.getCol38());
		codeRow.setCol39(row.getCol39());
		codeRow.setCol40(row.getCol40());
		codeRow.setCol41(row.getCol41());
		codeRow.setCol42(row.getCol42());
		codeRow.setCol43(row.getCol43());
		codeRow.setCol44(row.getCol44());
		codeRow.setCol45(row.getCol45());
		codeRow.setCol46(row.getCol46());
		codeRow.setCol47(row.getCol47());
		codeRow.setCol48(row.getCol48());
		codeRow.setCol49(row.getCol49());
		codeRow.setCol50(row.getCol50());
		codeRow.setCol51(row.getCol51());
		codeRow.setCol52(row.getCol52());
		codeRow.setCol53(row.getCol53());
		codeRow.setCol54(row.getCol54());
		codeRow.setCol55(row.getCol55());
		codeRow.setCol56(row.getCol56());
		codeRow.setCol57(row.getCol57());
		codeRow.setCol58(row.getCol58());
		codeRow.setCol59(row.getCol59());
		codeRow.setCol60(row.getCol60());
		codeRow.setCol61(row.getCol61());
		codeRow.setCol62(row.getCol62());
		codeRow.setCol63(row.getCol63());
		codeRow.setCol64(row.getCol64());
		codeRow.setCol65(row.getCol65());
		codeRow.setCol66(row.getCol66());
		codeRow.setCol67(row.getCol67());
		codeRow.setCol68(row.getCol68());
		codeRow.setCol69(row.getCol69());
		codeRow.setCol70(row.getCol70());
		codeRow.setCol71(row.getCol71());
		codeRow.setCol72(row.getCol72());
		codeRow.setCol73(row.getCol73());
		codeRow.setCol74(row.getCol74());
		codeRow.setCol75(row.getCol75());
		codeRow.setCol76(row.getCol76());
		codeRow.setCol77(row.getCol77());
		codeRow.setCol78(row.getCol78());
		codeRow.setCol79(row.getCol79());
		codeRow.setCol80(row.getCol80());
		codeRow.setCol81(row.getCol81());
		codeRow.setCol82(row.getCol82());
		codeRow.setCol83(row.getCol83());
		codeRow.setCol84(row.getCol84());
		codeRow.setCol85(row.getCol85());
		codeRow.setCol86(row.getCol86());
		codeRow.setCol87(row.getCol87());
		codeRow.setCol88(row.getCol88());
		codeRow.setCol89(row.getCol89());
		codeRow.setCol90(row.getCol90());
		codeRow.setCol91(row.getCol91());
		codeRow.setCol92(row.getCol92());
		codeRow.setCol93(row.getCol93());
		codeRow.setCol94(row.getCol94());
		codeRow.setCol95(row.getCol95());
		codeRow.setCol96(row.getCol96());
		codeRow.setCol97(row.getCol97());
		codeRow.setCol98(row.getCol98());
		codeRow.setCol99(row.getCol99());
		codeRow.setCol100(row.getCol100());
		codeRow.setCol101(row.getCol101());
		codeRow.setCol102(row.getCol102());
		codeRow.setCol103(row.getCol103());
		codeRow.setCol104(row.getCol104());
		codeRow.setCol105(row.getCol105());
		codeRow.setCol106(row.getCol106());
		codeRow.setCol107(row.getCol107());
		codeRow.setCol108(row.getCol108());
		codeRow.setCol109(row.getCol109());
		codeRow.setCol110(row.getCol110());
		codeRow.setCol111(row.getCol111());
		codeRow.setCol112(row.getCol112());
		codeRow.setCol113(row.getCol113());
		codeRow.setCol114(row.getCol114());
		codeRow.setCol115(row.getCol115());
		codeRow.setCol116(row.getCol116());
		codeRow.setCol117(row.getCol117());
		codeRow.setCol118(row.getCol118());
		codeRow.setCol119(row.getCol119());
		codeRow.setCol120(row.getCol120());
		codeRow.setCol121(row.getCol121());
		codeRow.setCol122(row.getCol122());
		codeRow.setCol123(row.getCol123());
		codeRow.setCol124(row.getCol124());
		codeRow.setCol125(row.getCol125());
		codeRow.setCol126(row.getCol126());
		codeRow.setCol127(row.getCol127());
		codeRow.setCol128(row.getCol128());
		codeRow.setCol129(row.getCol129());
		codeRow.setCol130(row.getCol130());
		codeRow.setCol131(row.getCol131());
		codeRow.setCol132(row.getCol132());
		codeRow.setCol133(row.getCol133());
		codeRow.setCol134(row.getCol134());
		codeRow.setCol135(row.getCol135());
		codeRow.setCol136(row.getCol136());
		codeRow.setCol137(row.getCol137());
		codeRow.setCol138(row.getCol138());
		codeRow.setCol139(row.getCol139());
		codeRow.setCol140(row.getCol140());
		codeRow.setCol141(row.getCol141());
		codeRow.setCol142(row.getCol142());
		codeRow.setCol143(row.getCol143());
		codeRow.setCol144(row.getCol144());
		codeRow.setCol145(row.getCol145());
		codeRow.setCol146(row.getCol146());
		codeRow.setCol147(row.getCol147());
		codeRow.setCol148(row.getCol148());
		codeRow.setCol149(row.getCol149());
		codeRow.setCol150(row.getCol150());
		codeRow.setCol151(row.getCol151());
		codeRow.setCol152(row.getCol152());
		codeRow.setCol153(row.getCol153());
		codeRow.setCol154(row.getCol154());
		codeRow.setCol155(row.getCol155());
		codeRow.setCol156(row.getCol156());
		codeRow.setCol157(row.getCol157());
		codeRow.setCol158(row.getCol158());
		codeRow.setCol159(row.getCol159());
		codeRow.setCol160(row.getCol160());
		codeRow.setCol161(row.getCol161());
		codeRow.setCol162(row.getCol162());
		codeRow.setCol163(row.getCol163());
		codeRow.setCol164(row.getCol164());
		codeRow.setCol165(row.getCol165());
		codeRow.setCol166(row.getCol166());
		codeRow.setCol167(row.getCol167());
		codeRow.setCol168(row.getCol168());
		codeRow.setCol169(row.getCol169());
		codeRow.setCol170(row.getCol170());
		codeRow.setCol171(row.getCol171());
		codeRow.setCol172(row.getCol172());
		codeRow.setCol173(row.getCol173());
		codeRow.setCol174(row.getCol174());
		codeRow.setCol175(row.getCol175());
		codeRow.setCol176(row.getCol176());
		codeRow.setCol177(row.getCol177());
		codeRow.setCol178(row.getCol178());
		codeRow.setCol179(row.getCol179());
		codeRow.setCol180(row.getCol180());
		codeRow.setCol181(row.getCol181());
		codeRow.setCol182(row.getCol182());
		codeRow.setCol183(row.getCol183());
		codeRow.setCol184(row.getCol184());
		codeRow.setCol185(row.getCol185());
		codeRow.setCol186(row.getCol186());
		codeRow.setCol187(row.getCol187());
		codeRow.setCol188(row.getCol188());
		codeRow.setCol189(row.getCol189());
		codeRow.setCol190(row.getCol190());
		codeRow.setCol191(row.getCol191());
		codeRow.setCol192(row.getCol192());
		codeRow.setCol193(row.getCol193());
		codeRow.setCol194(row.getCol194());
		codeRow.setCol195(row.getCol195());
		codeRow.setCol196(row.getCol196());
		codeRow.setCol197(row.getCol197());
		codeRow.setCol198(row.getCol198());
		codeRow.setCol199(row.getCol199());
		codeRow.setCol200(row.getCol200());
		codeRow.setCol201(row.getCol201());
		codeRow.setCol202(row.getCol202());
		codeRow.setCol203(row.getCol203());
		codeRow.setCol204(row.getCol204());
		codeRow.setCol205(row.getCol205());
		codeRow.setCol206(row.getCol206());
		codeRow.setCol207(row.getCol207());
		codeRow.setCol208(row.getCol208());
		codeRow.setCol209(row.getCol209());
		codeRow.setCol210(row.getCol210());
		codeRow.setCol211(row.getCol211());
		codeRow.setCol212(row.getCol212());
		codeRow.setCol213(row.getCol213());
		codeRow.setCol214(row.getCol214());
		codeRow.setCol215(row.getCol215());
		codeRow.setCol216(row.getCol216());
		codeRow.setCol217(row.getCol217());
		codeRow.setCol218(row.getCol218());
		codeRow.setCol219(row.getCol219());
		codeRow.setCol220(row.getCol220());
		codeRow.setCol221(row.getCol221());
		codeRow.setCol222(row.getCol222());
		codeRow.setCol223(row.getCol223());
		codeRow.setCol224(row.getCol224());
		codeRow.setCol225(row.getCol225());
		codeRow.setCol226(row.getCol226());
		codeRow.setCol227(row.getCol227());
		codeRow.setCol228(row.getCol228());
		codeRow.setCol229(row.getCol229());
		codeRow.setCol230(row.getCol230());
		codeRow.setCol231(row.getCol231());
		codeRow.setCol232(row.getCol232());
		codeRow.setCol233(row.getCol233());
		codeRow.setCol234(row.getCol234());
		codeRow.setCol235(row.getCol235());
		codeRow.setCol236(row.getCol236());
		codeRow.setCol237(row.getCol237());
		codeRow.setCol238(row.getCol238());
		codeRow.setCol239(row.getCol239());
		codeRow.setCol240(row.getCol240());
		codeRow.setCol241(row.getCol241());
		codeRow.setCol242(row.getCol242());
		codeRow.setCol243(row.getCol243());
		codeRow.setCol244(row.getCol244());
		codeRow.setCol245(row.getCol245());
		codeRow.setCol246(row.getCol246());
		codeRow.setCol247(row.getCol247());
		codeRow.setCol248(row.getCol248());
		codeRow.setCol249(row.getCol249());
		codeRow.setCol250(row.getCol250());
		codeRow.setCol251(row.getCol251());
		codeRow.setCol252(row.getCol252());
		codeRow.setCol253(row.getCol253());
		codeRow.setCol254(row.getCol254());
		codeRow.setCol255(row.getCol255());
		codeRow.setCol256(row.getCol256());
		codeRow.setCol257(row.getCol257());
		codeRow.setCol258(row.getCol258());
		codeRow.setCol259(row.getCol259());
		codeRow.setCol260(row.getCol260());
		codeRow.setCol261(row.getCol261());
		codeRow.setCol262(row.getCol262());
		codeRow.setCol263(row.getCol263());
		codeRow.setCol264(row.getCol264());
		codeRow.setCol265(row.getCol265());
		codeRow.setCol266(row.getCol266());
		codeRow.setCol267(row.getCol267());
		codeRow.setCol268(row.getCol268());
		codeRow.setCol269(row.getCol269());
		codeRow.setCol270(row.getCol270());
		codeRow.setCol271(row.getCol271());
		codeRow.setCol272(row.getCol272());
		codeRow.setCol273(row.getCol273());
		codeRow.setCol274(row.getCol274());
		codeRow.setCol275(row.getCol275());
		codeRow.setCol276(row.getCol276());
		codeRow.setCol277(row.getCol277());
		codeRow.setCol278(row.getCol278());
		codeRow.setCol279(row.getCol279());
		codeRow.setCol280(row.getCol280());
		codeRow.setCol281(row.getCol281());
		codeRow.setCol282(row.getCol282());
		codeRow.setCol283(row.getCol283());
		codeRow.setCol284(row.getCol284());
		codeRow.setCol285(row.getCol285());
		codeRow.setCol286(row.getCol286());
		codeRow.setCol287(row.getCol287());
		codeRow.setCol288(row.getCol288());
		codeRow.setCol289(row.getCol289());
		codeRow.setCol290(row.getCol290());
		codeRow.setCol291(row.getCol291());
		codeRow.setCol292(row.getCol292());
		codeRow.setCol293(row.getCol293());
		codeRow.setCol294(row.getCol294());
		codeRow.setCol295(row.getCol295());
		codeRow.setCol296(row.getCol296());
		codeRow.setCol297(row.getCol297());
		codeRow.setCol298(row.getCol298());
		codeRow.setCol299(row.getCol299());
		codeRow.setCol300(row.getCol300());
		codeRow.setCol301(row.getCol301());
		codeRow.setCol302(row.getCol302());
		codeRow.setCol303(row.getCol303());
		codeRow.setCol304(row.getCol304());
		codeRow.setCol305(row.getCol305());
		codeRow.setCol306(row.getCol306());
		codeRow.setCol307(row.getCol307());
		codeRow.setCol308(row.getCol308());
		codeRow.setCol309(row.getCol309());
		codeRow.setCol310(row.getCol310());
		codeRow.setCol311(row.getCol311());
		codeRow.setCol312(row.getCol312());
		codeRow.setCol313(row.getCol313());
		codeRow.setCol314(row.getCol314());
		codeRow.setCol315(row.getCol315());
		codeRow.setCol316(row.getCol316());
		codeRow.setCol317(row.getCol317());
		codeRow.setCol318(row.getCol318());
		codeRow.setCol319(row.getCol319());
		codeRow.setCol320(row.getCol320());
		codeRow.setCol321(row.getCol321());
		codeRow.setCol322(row.getCol322());
		codeRow.setCol323(row.getCol323());
		codeRow.setCol324(row.getCol324());
		codeRow.setCol325(row.getCol325());
		codeRow.setCol326(row.getCol326());
		codeRow.setCol327(row.getCol327());
		codeRow.setCol328(row.getCol328());
		codeRow.setCol329(row.getCol329());
		codeRow.setCol330(row.getCol330());
		codeRow.setCol331(row.getCol331());
		codeRow.setCol332(row.getCol332());
		codeRow.setCol333(row.getCol333());
		codeRow.setCol334(row.getCol334());
		codeRow.setCol335(row.getCol335());
		codeRow.setCol336(row.getCol336());
		codeRow.setCol337(row.getCol337());
		codeRow.setCol338(row.getCol338());
		codeRow.setCol339(row.getCol339());
		codeRow.setCol340(row.getCol340());
		codeRow.setCol341(row.getCol341());
		codeRow.setCol342(row.getCol342());
		codeRow.setCol343(row.getCol343());
		codeRow.setCol344(row.getCol344());
		codeRow.setCol345(row.getCol345());
		codeRow.setCol346(row.getCol346());
		codeRow.setCol347(row.getCol347());
		codeRow.setCol348(row.getCol348());
		codeRow.setCol349(row.getCol349());
		codeRow.setCol350(row.getCol350());
		codeRow.setCol351(row.getCol351());
		codeRow.setCol352(row.getCol352());
		codeRow.setCol353(row.getCol353());
		codeRow.setCol354(row.getCol354());
		codeRow.setCol355(row.getCol355());
		codeRow.setCol356(row.getCol356());
		codeRow.setCol357(row.getCol357());
		codeRow.setCol358(row.getCol358());
		codeRow.setCol359(row.getCol359());
		codeRow.setCol360(row.getCol360());
		codeRow.setCol361(row.getCol361());
		codeRow.setCol362(row.getCol362());
		codeRow.setCol363(row.getCol363());
		codeRow.setCol364(row.getCol364());
		codeRow.setCol365(row.getCol365());
		codeRow.setCol366(row.getCol366());
		codeRow.setCol367(row.getCol367());
		codeRow.setCol368(row.getCol368());
		codeRow.setCol369(row.getCol369());
		codeRow.setCol370(row.getCol370());
		codeRow.setCol371(row.getCol371());
		codeRow.setCol372(row.getCol372());
		codeRow.setCol373(row.getCol373());
		codeRow.setCol374(row.getCol374());
		codeRow.setCol375(row.getCol375());
		codeRow.setCol376(row.getCol376());
		codeRow.setCol377(row.getCol377());
		codeRow.setCol378(row.getCol378());
		codeRow.setCol379(row.getCol379());
		codeRow.setCol380(row.getCol380());
		codeRow.setCol381(row.getCol381());
		codeRow.setCol382(row.getCol382());
		codeRow.setCol383(row.getCol383());
		codeRow.setCol384(row.getCol384());
		codeRow.setCol385(row.getCol385());
		codeRow.setCol386(row.getCol386());
		codeRow.setCol387(row.getCol387());
		codeRow.setCol388(row.getCol388());
		codeRow.setCol389(row.getCol389());
		codeRow.setCol390(row.getCol390());
		codeRow.setCol391(row.getCol391());
		codeRow.setCol392(row.getCol392());
		codeRow.setCol393(row.getCol393());
		codeRow.setCol394(row.getCol394());
		codeRow.setCol395(row.getCol395());
		codeRow.setCol396(row.getCol396());
		codeRow.setCol397(row.getCol397());
		codeRow.setCol398(row.getCol398());
		codeRow.setCol399(row.getCol399());
		codeRow.setCol400(row.getCol400());
		codeRow.setCol401(row.getCol401());
		codeRow.setCol402(row.getCol402());
		codeRow.setCol403(row.getCol403());
		codeRow.setCol404(row.getCol404());
		codeRow.setCol405(row.getCol405());
		codeRow.setCol406(row.getCol406());
		codeRow.setCol407(row.getCol407());
		codeRow.setCol408(row.getCol408());
		codeRow.setCol409(row.getCol409());
		codeRow.setCol410(row.getCol410());
		codeRow.setCol411(row.getCol411());
		codeRow.setCol412(row.getCol412());
		codeRow.setCol413(row.getCol413());
		codeRow.setCol414(row.getCol414());
		codeRow.setCol415(row.getCol415());
		codeRow.setCol416(row.getCol416());
		codeRow.setCol417(row.getCol417());
		codeRow.setCol418(row.getCol418());
		codeRow.setCol419(row.getCol419());
		codeRow.setCol420(row.getCol420());
		codeRow.setCol421(row.getCol421());
		codeRow.setCol422(row.getCol422());
		codeRow.setCol423(row.getCol423());
		codeRow.setCol424(row.getCol424());
		codeRow.setCol425(row.getCol425());
		codeRow.setCol426(row.getCol426());
		codeRow.setCol427(row.getCol427());
		codeRow.setCol428(row.getCol428());
		codeRow.setCol429(row.getCol429());
		codeRow.setCol430(row.getCol430());
		codeRow.setCol431(row.getCol431());
		codeRow.setCol432(row.getCol432());
		codeRow.setCol433(row.getCol433());
		codeRow.setCol434(row.getCol434());
		codeRow.setCol435(row.getCol435());
		codeRow.setCol436(row.getCol436());
		codeRow.setCol437(row.getCol437());
		codeRow.setCol438(row.getCol438());
		codeRow.setCol439(row.getCol439());
		codeRow.setCol440(row.getCol440());
		codeRow.setCol441(row.getCol441());
		codeRow.setCol442(row.getCol442());
		codeRow.setCol443(row.getCol443());
		codeRow.setCol444(row.getCol444());
		codeRow.setCol445(row.getCol445());
		codeRow.setCol446(row.getCol446());
		codeRow.setCol447(row.getCol447());
		codeRow.setCol448(row.getCol448());
		codeRow.setCol449(row.getCol449());
		codeRow.setCol450(row.getCol450());
		codeRow.setCol451(row.getCol451());
		codeRow.setCol452(row.getCol452());
		codeRow.setCol453(row.getCol453());
		codeRow.setCol454(row.getCol454());
		codeRow.setCol455(row.getCol455());
		codeRow.setCol456(row.getCol456());
		codeRow.setCol457(row.getCol457());
		codeRow.setCol458(row.getCol458());
		codeRow.setCol459(row.getCol459());
		codeRow.setCol460(row.getCol460());
		codeRow.setCol461(row.getCol461());
		codeRow.setCol462(row.getCol462());
		codeRow.setCol463(row.getCol463());
		codeRow.setCol464(row.getCol464());
		codeRow.setCol465(row.getCol465());
		codeRow.setCol466(row.getCol466());
		codeRow.setCol467(row.getCol467());
		codeRow.setCol468(row.getCol468());
		codeRow.setCol469(row.getCol469());
		codeRow.setCol470(row.getCol470());
		codeRow.setCol471(row.getCol471());
		codeRow.setCol472(row.getCol472());
		codeRow.setCol473(row.getCol473());
		codeRow.setCol474(row.getCol474());
		codeRow.setCol475(row.getCol475());
		codeRow.setCol476(row.getCol476());
		codeRow.setCol477(row.getCol477());
		codeRow.setCol478(row.getCol478());
		codeRow.setCol479(row.getCol479());
		codeRow.setCol480(row.getCol480());
		codeRow.setCol481(row.getCol481());
		codeRow.setCol482(row.getCol482());
		codeRow.setCol483(row.getCol483());
		codeRow.setCol484(row.getCol484());
		codeRow.setCol485(row.getCol485());
		codeRow.setCol486(row.getCol486());
		codeRow.setCol487(row.getCol487());
		codeRow.setCol488(row.getCol488());
		codeRow.setCol489(row.getCol489());
		codeRow.setCol490(row.getCol490());
		codeRow.setCol491(row.getCol491());
		codeRow.setCol492(row.getCol492());
		codeRow.setCol493(row.getCol493());
		codeRow.setCol494(row.getCol494());
		codeRow.setCol495(row.getCol495());
		codeRow.setCol496(row.getCol496());
		codeRow.setCol497(row.getCol497());
		codeRow.setCol498(row.getCol498());
		codeRow.setCol499(row.getCol499());
		codeRow.setCol500(row.getCol500());
		// Audit fields and index id are copied so the code row records the same authorship and
		// index as its raw row.
		codeRow.setCreatedBy(row.getCreatedBy());
		codeRow.setUpdatedBy(row.getUpdatedBy());
		codeRow.setIndexId(row.getIndexId());
		return codeRow;
	}
	
	/**
	 * 获取决策表版本号
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getDecisonTableVersionNo() throws BusinessServiceException{
		try {
			// A thin pass-through that wraps DAO failures as business exceptions.
			return decisionTableBo.getDecisonTableVersionNo();
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
	public DecisionTable getTableInfo(String tableId) throws BusinessServiceException{
		try{
			// Looks up a single table by id, with DaoException wrapped.
			return decisionTableBo.getTableInfo(tableId);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	/**
	 * 按条件更新决策表版本名称
	 * @param table
	 * @throws BusinessServiceException 
	 */
	public void updateVersionNameByCondition(DecisionTable table) throws BusinessServiceException{
		
		// Forwarded directly. Unlike the query methods, nothing here catches a DaoException.
		decisionTableBo.updateDecisonTableByCondition(table);
	}
	
	/**
	 * 保存比价版本号
	 * @param table
	 * @throws BusinessServiceException 
	 */
	public void updateParityVersionNo(DecisionTable table) throws BusinessServiceException {
		
		// Table must carry a non-null rule id, version number and parity version list; a null
		// parity list or version number fails with a NullPointerException at the split or
		// comparison below.
		String ruleId = table.getRuleId();	
		String parityVersionNo = table.getParityVersionNo();
		String versionNo = table.getVersionNo();
		// Parity numbers are a semicolon-separated list, so "A;B" gives two tokens. Trailing empty
		// tokens are dropped by split, so "A;" gives only "A".
		String [] parityVersionNos = parityVersionNo.split(";");
		// Each entry is a map holding the VERSIONNO and PARITYVERSIONNO of one version under the
		// same rule.
		List list = decisionTableBo.searchParityVersionNo(ruleId);
		for(int i=0;i<list.size();i++){
			Map tpMap = (Map)list.get(i);
			String tpVersionNo = (String)tpMap.get("VERSIONNO");
			String tpVersion = (String)tpMap.get("PARITYVERSIONNO");
			// The table's own version is skipped, so it can keep parity numbers it already has,
			// and versions with no parity list are ignored.
			if(!versionNo.equals(tpVersionNo)&&!CommonFunctions.isEmpty(tpVersion)){
				String [] parityVersionNosTemp = tpVersion.split(";");
				for(int j=0;j<parityVersionNosTemp.length;j++){
					for(int z=0;z<parityVersionNos.length;z++){
						// Any token shared with another version rejects the update. For example,
						// saving "A;B" for version 2 while version 1 holds "B;C" throws on "B".
						// Nothing is written unless every existing version passes.
						if(parityVersionNosTemp[j].equals(parityVersionNos[z])){
							throw new BusinessServiceException("比价版本号已存在，请重新设置!");
						}
					}
				}
			}
		}
		
		// Reached only when no other version of the rule already uses any of the new parity
		// numbers.
		decisionTableBo.updateParityVersionNo(table);
	}
	/**
	 * 批量修改
	 * @param rowLists
	 * @throws BusinessServiceException
	 */
	public void batchUpdateDecisionRow(List rowLists) throws BusinessServiceException {
		// Each map is applied to both the raw row and the code row stores in turn, so the pair is
		// updated with the same values. A failure partway stops the loop, and earlier maps have
		// already been submitted.
		for(int i =0;i<rowLists.size();i++){
			Map rowMap = (Map)rowLists.get(i);	
			decisionRowBo.batchUpdateRow(rowMap);
			decisionRowCodeBo.batchUpdateRow(rowMap);
		}
	}
}
