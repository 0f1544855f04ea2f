/*
 * Turns uploaded Excel sheets into rule-engine objects. The rule-table readers take the first
 * sheet and treat row 0 as headers. getTargetList, getDecisionRow, getRowValues and getCellValue
 * then map each header to a column define id and turn each later row into a DecisionRow. Each of
 * these has one overload for .xls (HSSF) and one for .xlsx (XSSF) workbooks. A per-call cacheMap
 * passed down that chain holds rule defines by id and the fee switch under a fixed key, so those
 * lookups happen once per upload. excelAnalysis instead reads a five-column batch sheet into an
 * ApplyBatchDefine, turning display labels into cache-type and calib-type codes.
 */
package com.velratix.ruleengine.util;

import com.velratix.ruleengine.domain.AgentRatioSwitch;
import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.AbstractSupport;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * The collaborators arrive through setters. aggregatedSearchSupport must be set before any
 * rule-table read, because every row needs a rule define from it. fileSupport must be set before
 * either batch reader runs.
 */
public class ExcelSupport extends AbstractSupport {
	/**
	 * Looked up for rule defines by id, for a rule by id, and for the fee switch built from that
	 * rule; the results are kept in the caller's cacheMap.
	 */
	private AggregatedSearchSupport aggregatedSearchSupport;
	/**
	 * Used only by the two batch readers, which give the first attachment it builds from the
	 * request to every table they create.
	 */
	private FileSupport fileSupport;
	private static final char OPEN = '0';

	public void setFileSupport(FileSupport fileSupport) {
		this.fileSupport = fileSupport;
	}

	public void setAggregatedSearchSupport(
			AggregatedSearchSupport aggregatedSearchSupport) {
		this.aggregatedSearchSupport = aggregatedSearchSupport;
	}

	/**
	 * excel文件读取
	 * 
	 * @param request
	 * @param res
	 * @param classType
	 * @return
	 * @throws WebException
	 */
	public DecisionTable ReadExcelFile(HttpServletRequest request,
			HttpServletResponse res, String classType) throws WebException {
		// Both request parameters are checked before the upload is touched. A missing one ends the
		// call with a WebException raised outside the try, so its message gets no prefix.
		String ruleId = request.getParameter("ruleId");
		if (CommonFunctions.isEmpty(ruleId)) {
			throw new WebException("规则ID不存在");
		}
		String ruleDefineId = request.getParameter("ruleDefineId");
		if (CommonFunctions.isEmpty(ruleDefineId)) {
			throw new WebException("规则定义ID不存在");
		}
		// The cast needs a multipart request. The part named file supplies the stream that is
		// parsed, while the empty check and the extension come from the first entry of the file
		// map.
		MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
		MultipartFile multipartFile = multipartRequest.getFile("file");
		Iterator valueIt = multipartRequest.getFileMap().entrySet().iterator();
		String fileExt = "";
		byte[] files = new byte[0];
		List rows = new ArrayList();
		// key::ruleDefineId,value:ruleDefine
		Map cacheMap = new HashMap();
		try {
			// Only the first uploaded entry is examined. The extension keeps its dot, so a name
			// like rates.Xls yields .Xls, which the upper-case compare below turns into .XLS.
			if (valueIt.hasNext()) {
				Map.Entry itemName = (Map.Entry) valueIt.next();
				MultipartFile itemFile = (MultipartFile) itemName.getValue();
				files = itemFile.getBytes();
				int dot = itemFile.getOriginalFilename().lastIndexOf(".");
				fileExt = itemFile.getOriginalFilename().substring(dot);
			}
			// When no entry was uploaded, files stays empty, so a missing file and a zero-byte
			// file get the same message.
			if (files.length == 0) {
				throw new WebException("该文件不存在或内容为空!");
			}
			// The .xls overload is given ruleDefineId explicitly and also runs the fee-switch
			// checks. The .xlsx overload reads ruleDefineId from the request again for each row
			// and has no switch checks.
			if (".XLS".equals(fileExt.toUpperCase())) {
				InputStream stream = multipartFile.getInputStream();
				// 处理xls文件
				HSSFWorkbook wb = null;
				wb = new HSSFWorkbook(stream);
				rows = this.getTargetList(wb, request, classType, ruleDefineId,
						cacheMap);
			} else if (".XLSX".equals(fileExt.toUpperCase())) {
				InputStream stream = multipartFile.getInputStream();
				XSSFWorkbook wb = new XSSFWorkbook(stream);
				rows = this.getTargetList(wb, request, classType, cacheMap);
			} else {
				throw new WebException("文件类型错误，导入文件只能是xls或xlsx！");
			}

			DecisionTable table = new DecisionTable();
			table.setRows(rows);
			table.setRuleId(ruleId);
			return table;
		} catch (Exception e) {
			logger.error(e);
			throw new WebException("规则导入失败。" + e.getMessage());
		} finally {
			// cacheMap lives only for this call; clearing it drops the cached defines and the fee
			// switch whether the read succeeded or failed.
			cacheMap.clear();
		}
	}
	
	/**
	 * 批次文件专用读取
	 * @param request
	 * @param response
	 * @param classType
	 * @param batch
	 * @return
	 * @throws WebException
	 */
	public List batchReadExcelFile(HttpServletRequest request,
			HttpServletResponse response, String classType, DecisionRuleBatch batch) throws WebException {
		// Returns one DecisionTable per rule of the batch, each filled by reading the same first
		// sheet again.
		List tables = new ArrayList();
		MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
		MultipartFile multipartFile = multipartRequest.getFile("file");
		// Runs before the try, so a wrong extension reaches the caller as the bare WebException,
		// without the catch below rewrapping it.
		checkFileType(multipartFile);
		// key::ruleDefineId,value:ruleDefine
		Map cacheMap = new HashMap();
		try {
			// Only the .xls format is parsed here; checkFileType is what keeps other extensions
			// out.
			InputStream stream = multipartFile.getInputStream();
			// 处理xls文件
			HSSFWorkbook wb = null;
			wb = new HSSFWorkbook(stream);
			// 生产日期
			Date dt = new Date();
			DateFormat formatstr = new SimpleDateFormat("yyyy-MM-dd");
			// Formatting now with yyyy-MM-dd and parsing that string back below drops the time of
			// day. An upload at 15:30 gets a version start of midnight that day.
			String randomStr = formatstr.format(dt);
			//构造保存上传文件的实体对象
			List attachs = this.fileSupport.getAttachments(request);
			// A null rule list ends the loop at once and an empty list is returned, not an error.
			for (int i = 0; ((batch.getDecisionRules() != null) && (i < batch
					.getDecisionRules().size())); i++) {
				DecisionRule dr = (DecisionRule) batch.getDecisionRules().get(i);
				DecisionTable table = new DecisionTable();
				table.setCreatedBy(UserSession.getUser(request).getPrincipal()
						.getPrincipalid());
				table.setUpdatedBy(UserSession.getUser(request).getPrincipal()
						.getPrincipalid());
				// 版本号
				table.setVersionNo(batch.getVersionNo());
				table.setVersionStartDate(formatstr.parse(randomStr));
				table.setAttachment((DecisionAttach) attachs.get(0));
				// Each rule re-reads the whole sheet, mapping headers through its own define. The
				// shared cacheMap means each define id is fetched once. The fee switch, keyed off
				// the request's ruleId parameter, is also fetched only once for all rules.
				List rows = this.getTargetList(wb, request, classType, dr
						.getRuleDefineId(), cacheMap);
				table.setRows(rows);
				table.setRuleId(dr.getRuleId());
				tables.add(table);
			}
			return tables;
		} catch (Exception e) {
			logger.error(e);
			// Unlike ReadExcelFile, the message is passed on here without a prefix.
			throw new WebException(e.getMessage());
		} finally {
			cacheMap.clear();
		}
	}
	/**
	 * 批次excel读取
	 * @param request
	 * @param response
	 * @param classType
	 * @param batchList
	 * @return
	 * @throws WebException
	 */
	public List newSaleBatchReadExcelFile(HttpServletRequest request,
			HttpServletResponse response, String classType, List batchList) throws WebException {
		// Builds one DecisionRule per batch. Its tables hold the sheet read once for each rule of
		// that batch, all sharing one cacheMap, one timestamp and one attachment.
		List ruleList = new ArrayList();
		MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
		MultipartFile multipartFile = multipartRequest.getFile("file");
		checkFileType(multipartFile);
		// key::ruleDefineId,value:ruleDefine
		Map cacheMap = new HashMap();
		try {
			InputStream stream = multipartFile.getInputStream();
			HSSFWorkbook wb = null;
			wb = new HSSFWorkbook(stream);
			// 生产日期
			Date dt = new Date();
			DateFormat formatstr = new SimpleDateFormat("yyyy-MM-dd");
			String randomStr = formatstr.format(dt);
			//构造保存上传文件的实体对象
			List attachs = this.fileSupport.getAttachments(request);
			for(int k=0;k<batchList.size();k++){
				List tables = new ArrayList();
				DecisionRuleBatch batch = (DecisionRuleBatch)batchList.get(k);
				// The first rule of the batch supplies the define id for the carrier rule, so a
				// batch with an empty rule list makes get(0) throw.
				DecisionRule drHis = (DecisionRule) batch.getDecisionRules().get(0);
				DecisionRuleDefine tempDecisionRuleDefine = null;
				DecisionRule drtemp = new DecisionRule();
				// The cache is consulted first. A null define is not cached at this point,
				// although getDecisionRow later caches whatever the lookup returns, null included.
				if(cacheMap.containsKey(drHis.getRuleDefineId())){
					drtemp.setRuleDefine((DecisionRuleDefine)cacheMap.get(drHis.getRuleDefineId()));
				}else{
					tempDecisionRuleDefine = this.aggregatedSearchSupport.getDecisionRuleDefine(drHis.getRuleDefineId());
					if(tempDecisionRuleDefine != null){
						cacheMap.put(drHis.getRuleDefineId(), tempDecisionRuleDefine);
					}
					drtemp.setRuleDefine(tempDecisionRuleDefine);
				}
				// drtemp is a new object holding only the define, its id, the batch version and
				// the tables; no rule id is set on it.
				drtemp.setRuleDefineId(drHis.getRuleDefineId());
				drtemp.setVersionNo(batch.getVersionNo());
					// Same per-rule table build as batchReadExcelFile; every table reads the same
					// first sheet, using that rule's define id.
					for (int i = 0; ((batch.getDecisionRules() != null) && (i < batch.getDecisionRules().size())); i++) {
					DecisionRule dr = (DecisionRule) batch.getDecisionRules().get(i);
					DecisionTable table = new DecisionTable();
					table.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
					table.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
					// 版本号
					table.setVersionNo(batch.getVersionNo());
					table.setVersionStartDate(formatstr.parse(randomStr));
					table.setAttachment((DecisionAttach) attachs.get(0));
					List rows = this.getTargetList(wb, request, classType, dr.getRuleDefineId(), cacheMap);
					table.setRows(rows);
					table.setRuleId(dr.getRuleId());
					tables.add(table);
				}
				drtemp.setTables(tables);
				ruleList.add(drtemp);
			}
			return ruleList;
		} catch (Exception e) {
			logger.error(e);
			throw new WebException(e.getMessage());
		} finally {
			cacheMap.clear();
		}
	}
	/**
	 * 校验文件类型
	 * @param multipartFile
	 */
	private void checkFileType(MultipartFile multipartFile) {
		String fileName = multipartFile.getOriginalFilename();
		 // The three characters after the last dot are compared with xls, ignoring case:
		 // report.XLS gives XLS and passes. If fewer than three characters follow the last dot,
		 // substring throws.
		 String fileType = fileName.substring(fileName.lastIndexOf(".")+1,fileName.lastIndexOf(".")+4);
		 if (!(fileType.toLowerCase().equals("xls"))) {
			 throw new WebException("导入的文件格式不正确，应该不是excel文件");
		 }
	}

	/**
	 * 获取DecisionTable value objext
	 */
	private DecisionTable getDecisionTableByInput(HttpServletRequest request)
			throws Exception {
		DecisionTable obj = new DecisionTable();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}

	/**
	 * 获取VehicleBlackList value objext
	 */
	private VehicleBlackList getVehicleBlackListByInput(
			HttpServletRequest request) throws Exception {
		VehicleBlackList obj = new VehicleBlackList();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}

	/**
	 * 获取要保存的明细list
	 */
	private List getTargetList(HSSFWorkbook wb, HttpServletRequest request,
			String classType, String ruleDefineId, Map cacheMap)
			throws WebException {
		List list = new ArrayList();
		// Only the first sheet is read.
		HSSFSheet sheet = wb.getSheetAt(0);
		int rowNum = sheet.getPhysicalNumberOfRows();
		// A sheet holding just a header, or nothing, returns an empty list before classType is
		// looked at, so the flag is only checked when data rows exist.
		if (rowNum <= 1) {
			return list;
		}
		// classType must be exactly the text 1.
		if (!"1".equals(classType)) {
			throw new WebException("无效导入标志");
		}
		Map nameMap = this.getTargetName(sheet);
		// Rows are addressed by index from 1 up to the physical row count minus one. With 3
		// physical rows (header at 0, data at 1 and 2) j takes 1 and 2. A gap row inside that
		// range comes back null and getDecisionRow rejects it.
		for (int j = 1; j < rowNum; j++) {
			DecisionRow obj = this.getDecisionRow(j, sheet.getRow(j), nameMap,
					sheet, request, ruleDefineId, cacheMap);
			// Rows that DecisionRow reports as empty are dropped rather than returned.
			if ((obj != null) && (!obj.isEmptyRow())) {
				list.add(obj);
			}
		}
		return list;
	}

	/**
	 * 获取目标网格——表头
	 * 
	 * @param sheet
	 * @return
	 * @throws WebException
	 */
	private Map getTargetName(HSSFSheet sheet) {
		// Maps each column index to its trimmed header text, which getRowValues later resolves to
		// column define ids.
		Map map = new HashMap();
		HSSFRow row = sheet.getRow(0);
		// A sheet without row 0 is rejected with a message about the header row.
		if (row == null) {
			throw new WebException("标题行数据为空或位置不对，请调整。");
		}
		// The physical cell count bounds the loop, so indexes 0 to count minus one are read. Each
		// such header cell must exist and hold text, since POI refuses rich-string reads of
		// numeric cells.
		int colNum = row.getPhysicalNumberOfCells();
		String colName = "";
		for (int i = 0; i < colNum; i++) {
			HSSFCell cell = row.getCell((short) i);
			colName = cell.getRichStringCellValue().getString().trim();
			map.put(i, colName);
		}
		return map;

	}

	/**
	 * 获取规则行对象
	 * 
	 * @param rowNum
	 * @param row
	 * @param request
	 * @return
	 */
	private DecisionRow getDecisionRow(int rowNum, HSSFRow row, Map nameMap,
			HSSFSheet sheet, HttpServletRequest request, String ruleDefineId, Map cacheMap)
			throws WebException {
		// A null row, such as a gap inside the data range, ends the whole import.
		if (row == null) {
			throw new WebException(
					"不能正常读取excel文件的行数据！请在保存Excel文件时，不要将鼠标最终定位在Excel中的可以下拉选值的列上。");
		}
		DecisionRuleDefine ruleDefine = null;
		// 费用比例开关
		AgentRatioSwitch ars = null;
		// The fee switch is loaded only when the request carries ruleId. It is built once per
		// cacheMap and then reused for every row, and in the batch readers for every rule.
		String ruleId = request.getParameter("ruleId");
		if(!CommonFunctions.isEmpty(ruleId)){
			// The switch sits under the fixed key agentRatioSwitch, in the same map as the define
			// ids.
			if(cacheMap.containsKey("agentRatioSwitch")){
				ars = (AgentRatioSwitch) cacheMap.get("agentRatioSwitch");
			}else{
				Map map = new HashMap();
				try {
					// The rule supplies the department and the source, which is sent as both
					// businessType and realBusinessClassCode. Its define supplies
					// realBusinessType, and planCode is always sent as null.
					DecisionRule rule = this.aggregatedSearchSupport.getDecisionRuleById(ruleId);
					// 产品大类ID
					String realBusinessType = rule.getRuleDefine().getBusinessType();
					String departmentCode = rule.getDepartmentCode();
					String businessType = rule.getBussinessSource();
					String planCode = null;
					map.put("departmentCode", departmentCode);
					map.put("businessType", businessType);
					map.put("planCode", planCode);
					map.put("realBusinessType", realBusinessType);
					map.put("realBusinessClassCode", businessType);
					ars = aggregatedSearchSupport.getDecisionRuleChargeClassById(map);
					cacheMap.put("agentRatioSwitch", ars);
				}catch (Exception e) {
					// Any failure stores null under the key. Later rows then see containsKey true
					// and skip the lookup, so ars is null for the rest of the upload.
					cacheMap.put("agentRatioSwitch", null);
				}
			}
		}
		// Unlike newSaleBatchReadExcelFile, this caches the define even when the lookup returned
		// null.
		if (cacheMap.containsKey(ruleDefineId)) {
			ruleDefine = (DecisionRuleDefine) cacheMap.get(ruleDefineId);
		} else {
			ruleDefine = this.aggregatedSearchSupport.getDecisionRuleDefine(ruleDefineId);
			cacheMap.put(ruleDefineId, ruleDefine);
		}
		// Values are read before the session check, so a header or value error surfaces before an
		// expired-session error.
		DecisionRow rowData = this.getRowValues(rowNum, nameMap, row,
				ruleDefine, ars);
		if (UserSession.getUser(request) == null) {
			throw new WebException("获取用户信息为空，可能是页面已经过期，请尝试刷新页面后再访问");
		}
		rowData.setCreatedBy(UserSession.getUser(request).getPrincipal()
				.getPrincipalid());
		rowData.setUpdatedBy(UserSession.getUser(request).getPrincipal()
				.getPrincipalid());
		return rowData;
	}

	/**
	 * 获取规则行对象
	 * 
	 * @param rowNum
	 * @param nameMap
	 * @param row
	 * @return
	 */
	private DecisionRow getRowValues(int rowNum, Map nameMap, HSSFRow row,
			DecisionRuleDefine ruleDefine, AgentRatioSwitch ars)
			throws WebException {
		// 依次检索获取每列的值
		DecisionRow obj = new DecisionRow();
		// Walks the header map: each key is a column index and each value is its header text.
		for (Iterator it = nameMap.keySet().iterator(); it.hasNext();) {
			Integer key = (Integer) it.next();
			int colNum = key;
			String colName = (String) nameMap.get(key);
			// Blank headers are skipped, so the cells under them are never read.
			if (CommonFunctions.isEmpty(colName)) {
				continue;
			}
			// Every non-blank header must resolve to a column define id of the rule define. One
			// unknown header fails the row and with it the import.
			String columnDefineId = ruleDefine.queryColumnDefineIdByName(colName);
			if(columnDefineId == null || columnDefineId.trim().equals("")){
				throw new WebException("excel文件标题\"" + colName + "\"必须已经存在于列定义中！");
			}
			// A missing cell reads as empty text in getCellValue.
			HSSFCell cell = row.getCell((short) colNum);
			String t = getCellValue(cell);
			// For COL12 and COL61, a cell that getCellValue rendered as a percent is rejected, and
			// so is text holding a % sign.
			if (t!=null && (columnDefineId.equals("COL12") || columnDefineId.equals("COL61"))) {
				if (t.contains("%")) {
					throw new WebException("险种信息不能包含%,请用小数格式");
				}
			}
			// The switch checks run only for a non-empty value with a non-empty switch. For each
			// listed column id whose paired switch is off, the text must be exactly 0. A plain
			// numeric zero reads as 0 and passes, while text 0.0 or a zero in a percent-formatted
			// cell (read as 0.00%) does not.
			if(!CommonFunctions.isEmpty(t) && !CommonFunctions.isEmpty(ars)){
				if(columnDefineId.equals("COL178") && !ars.isCommission()){
					if(!"0".equals(t)){
						throw new WebException("手续费比例开关关闭了，请把手续费比例设置为0");
					}
				}
				if(columnDefineId.equals("COL179") && !ars.isCommissionSec()){
					if(!"0".equals(t)){
						throw new WebException("手续费2比例开关关闭了，请把手续费2比例设置为0");
					}
				}
				if(columnDefineId.equals("COL180") && !ars.isRisk()){
					if(!"0".equals(t)){
						throw new WebException("风险等级比例开关关闭了，请把风险等级比例设置为0");
					}
				}
				if(columnDefineId.equals("COL181") && !ars.isRiskSec()){
					if(!"0".equals(t)){
						throw new WebException("风险等级2比例开关关闭了，请把风险等级2比例设置为0");
					}
				}
				if(columnDefineId.equals("COL182") && !ars.isPromotionFee()){
					if(!"0".equals(t)){
						throw new WebException("促销费用比例开关关闭了，请把促销费用比例设置为0");
					}
				}
				if(columnDefineId.equals("COL183") && !ars.isOperation()){
					if(!"0".equals(t)){
						throw new WebException("运营费用比例开关关闭了，请把运营费用比例设置为0");
					}
				}
				if(columnDefineId.equals("COL184") && !ars.isAppendFee()){
					if(!"0".equals(t)){
						throw new WebException("附加费用比例开关关闭了，请把附加费用比例设置为0");
					}
				}
				// 浮动比例开关
				if(columnDefineId.equals("COL186") && !ars.isFloatCommission()){
					if(!"0".equals(t)){
						throw new WebException("手续费浮动比例开关关闭了，请把手续费浮动比例设置为0");
					}
				}
				if(columnDefineId.equals("COL187") && !ars.isFloatCommissionSec()){
					if(!"0".equals(t)){
						throw new WebException("手续费浮动比例2开关关闭了，请把手续费浮动比例2设置为0");
					}
				}
				if(columnDefineId.equals("COL173") && !ars.isFloatRisk()){
					if(!"0".equals(t)){
						throw new WebException("风险级别浮动比例开关关闭了，请把风险级别浮动比例设置为0");
					}
				}
				if(columnDefineId.equals("COL174") && !ars.isFloatRiskSec()){
					if(!"0".equals(t)){
						throw new WebException("风险级别浮动比例2开关关闭了，请把风险级别浮动比例2设置为0");
					}
				}
				if(columnDefineId.equals("COL175") && !ars.isFloatPromotionFee()){
					if(!"0".equals(t)){
						throw new WebException("促销费用浮动比例开关关闭了，请把促销费用浮动比例设置为0");
					}
				}
				if(columnDefineId.equals("COL176") && !ars.isFloatOperation()){
					if(!"0".equals(t)){
						throw new WebException("运营费用浮动比例开关关闭了，请把运营费用浮动比例设置为0");
					}
				}
				if(columnDefineId.equals("COL177") && !ars.isFloatAppend()){
					if(!"0".equals(t)){
						throw new WebException("附加费用浮动比例开关关闭了，请把附加费用浮动比例设置为0");
					}
				}
				if(columnDefineId.equals("COL227") && !ars.isRebateFeeScale()){
					if(!"0".equals(t)){
						throw new WebException("好司机返利比例开关关闭了，请把好司机返利比例设置为0");
					}
				}
			}
			// The value is stored under the column define id, not the header text.
			obj.setCol(columnDefineId, t);
		}
		// indexId is the sheet row index, so the first data row is 1.
		obj.setIndexId(rowNum);
		return obj;
	}

	/**
	 * Renders a .xls cell as text for a rule row. A percent-formatted number becomes a two-decimal
	 * percent, other numbers are rounded to eight places, text is trimmed, and booleans are
	 * refused.
	 */
	private String getCellValue(HSSFCell cell) {
		String t = "";
		// 是否是百分比的字符格式
		if (cell != null && cell.getCellStyle().getDataFormatString().indexOf(
						"%") != -1
				&& cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
			// Example: 0.125 in a 0.00% cell is scaled to 0.12500000, and times 100 that is
			// 12.50000000. doubleValue then gives 12.5 and the text 12.5.
			BigDecimal b = new BigDecimal(cell.getNumericCellValue());
			b = b.setScale(8, BigDecimal.ROUND_HALF_UP).multiply(
					new BigDecimal("100"));
			t = String.valueOf(b.doubleValue());
			// Two zeros are appended before the fraction is cut to two digits, so 12.5 becomes
			// 12.500, then 12.50, and finally 12.50%. Extra digits are cut, not rounded: 0.12345
			// gives 12.345 and then 12.34.
			if (t.indexOf(".") != -1) {
				t = t + "00";
				String[] values = t.split("\\.");
				t = values[0] + "." + values[1].substring(0, 2);
			} else {
				t = t + ".00";
			}
			t = t + '%';
		} else if (cell != null && HSSFCell.CELL_TYPE_STRING == cell.getCellType()) {
			t = cell.getRichStringCellValue().getString().trim();
			// A lone asterisk is read as empty text, the same as a blank cell.
			if(t!=null && t.equals("*")){//通配符问题的处理。
				t="";
			}
		} else if (cell != null && cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {  // 数值
			// new BigDecimal(double) keeps the binary error, so 0.1 becomes
			// 0.1000000000000000055…; rounding to eight places trims it to 0.10000000, which
			// prints as 0.1. A whole value such as 3.0 prints as 3.
			BigDecimal b = new BigDecimal(cell.getNumericCellValue());
			b = b.setScale(8, BigDecimal.ROUND_HALF_UP);
			if(b.doubleValue() == b.longValue()){// 整数值不带小数部分
				t = String.valueOf(b.longValue());
			}else{
				t = String.valueOf(b.doubleValue());
			}
			if(t!=null && t.equals("*")){//通配符问题的处理。
				t="";
			}
		} else if (cell != null && cell.CELL_TYPE_BOOLEAN == cell.getCellType()) {  // 布尔型
			// Boolean cells stop the import; formula, blank and error cells fall through to empty
			// text.
			throw new WebException("请用“是”或“否”替换布尔型数据！");
		} else {
			t = "";
		}
		return t;
	}

	/**
	 * 获取要保存的明细list
	 */
	private List getTargetList(XSSFWorkbook wb, HttpServletRequest request,
			String classType, Map cacheMap) throws WebException {
		// Same walk as the .xls overload, but getDecisionRow takes the define id from the request
		// and no fee switch is used.
		List list = new ArrayList();
		XSSFSheet sheet = wb.getSheetAt(0);
		int rowNum = sheet.getPhysicalNumberOfRows();
		if (rowNum <= 1) {
			return list;
		}
		if (!"1".equals(classType)) {
			throw new WebException("无效导入标志");
		}
		Map nameMap = this.getTargetName(sheet);
		for (int j = 1; j < rowNum; j++) {
			DecisionRow obj = this.getDecisionRow(j, sheet.getRow(j), nameMap,
					request, cacheMap);
			if ((obj != null) && (!obj.isEmptyRow())) {
				list.add(obj);
			}
		}
		return list;
	}

	/**
	 * 获取目标网格——表头
	 * 
	 * @param sheet
	 * @return
	 * @throws WebException
	 */
	private Map getTargetName(XSSFSheet sheet) {
		Map map = new HashMap();
		XSSFRow row = sheet.getRow(0);
		// There is no null check on row 0 here. A sheet without it throws at this call, and
		// ReadExcelFile reports that through its catch.
		int colNum = row.getPhysicalNumberOfCells();
		String colName = "";
		for (int i = 0; i < colNum; i++) {
			XSSFCell cell = row.getCell((short) i);
			colName = cell.getRichStringCellValue().getString().trim();
			map.put(i, colName);
		}
		return map;

	}

	/**
	 * 获取规则行对象
	 * 
	 * @param rowNum
	 * @param row
	 * @param request
	 * @return
	 */
	private DecisionRow getDecisionRow(int rowNum, XSSFRow row, Map nameMap,
			HttpServletRequest request, Map cacheMap) throws WebException {
		if (row == null) {
			throw new WebException("不能正常读取excel文件的行数据！请在保存Excel文件时，不要将鼠标最终定位在Excel中的可以下拉选值的列上。");
		}
		// ruleDefineId is read from the request for every row; the cache keeps the define lookup
		// to once per upload.
		String ruleDefineId = request.getParameter("ruleDefineId");
		if (CommonFunctions.isEmpty(ruleDefineId)) {
			throw new WebException("规则定义ID不存在");
		}
		DecisionRuleDefine ruleDefine = null;
		if (cacheMap.containsKey(ruleDefineId)) {
			ruleDefine = (DecisionRuleDefine) cacheMap.get(ruleDefineId);
		} else {
			ruleDefine = aggregatedSearchSupport.getDecisionRuleDefine(ruleDefineId);
			cacheMap.put(ruleDefineId, ruleDefine);
		}
		// No fee switch is passed, so rows read on this path get no switch checks.
		DecisionRow rowData = this.getRowValues(rowNum, nameMap, row,
				ruleDefine);
		if (UserSession.getUser(request) == null) {
			throw new WebException("获取用户信息为空，可能是页面已经过期，请尝试刷新页面后再访问");
		}
		rowData.setCreatedBy(UserSession.getUser(request).getPrincipal()
				.getPrincipalid());
		rowData.setUpdatedBy(UserSession.getUser(request).getPrincipal()
				.getPrincipalid());
		return rowData;
	}

	/**
	 * 获取规则行对象
	 * 
	 * @param rowNum
	 * @param nameMap
	 * @param row
	 * @return
	 */
	private DecisionRow getRowValues(int rowNum, Map nameMap, XSSFRow row,
			DecisionRuleDefine ruleDefine) throws WebException {
		// 依次检索获取每列的值
		DecisionRow obj = new DecisionRow();
		for (Iterator it = nameMap.keySet().iterator(); it.hasNext();) {
			Integer key = (Integer) it.next();
			int colNum = key;
			String colName = (String) nameMap.get(key);
			if (CommonFunctions.isEmpty(colName)) {
				continue;
			}
			String columnDefineId = ruleDefine
					.queryColumnDefineIdByName(colName);
			if (columnDefineId == null || columnDefineId.trim().equals("")) {
				throw new WebException("excel文件标题\"" + colName + "\"必须已经存在于列定义中！");
			}
			XSSFCell cell = row.getCell((short) colNum);
			String t = getCellValue(cell);
			// Same % rule as the .xls overload. Here a % can only come from text, because numbers
			// are never rendered as percents on this path.
			if (t!=null && (columnDefineId.equals("COL12") || columnDefineId.equals("COL61"))) {
				if (t.contains("%")) {
					throw new WebException("险种信息不能包含%,请用小数格式");
				}
			}
			obj.setCol(columnDefineId, t);
		}
		obj.setIndexId(rowNum);
		return obj;
	}

	/**
	 * Numbers print as Java renders a double: 3 reads as 3.0 and 0.125 stays 0.125, and percent
	 * formatting is ignored. Text is trimmed and a lone asterisk becomes empty.
	 */
	private String getCellValue(XSSFCell cell) {
		String t = "";
		if (cell != null && XSSFCell.CELL_TYPE_STRING == cell.getCellType()) {
			t = cell.getRichStringCellValue().getString().trim();
			if(t!=null && t.equals("*")){//通配符问题的处理。
				t="";
			}
		} else if (cell != null && cell.getCellType() == XSSFCell.CELL_TYPE_NUMERIC) {  // 数值
			t = String.valueOf(cell.getNumericCellValue());
			if(t!=null && t.equals("*")){//通配符问题的处理。
				t="";
			}
		} else if (cell != null && cell.CELL_TYPE_BOOLEAN == cell.getCellType()) {  // 布尔型
			throw new WebException("请用“是”或“否”替换布尔型数据！");
		} else {
			t = "";
		}
		return t;
	}
	/**
     * excel读取
     * @throws WebException
     */
    public  ApplyBatchDefine excelAnalysis (HttpServletRequest request,
    		HttpServletResponse response,Map map) throws Exception {
    	// cacheTypes gets one code per data row, while calibTypesArray and ruleIds have a fixed 15
    	// slots each.
    	List cacheTypes = new ArrayList();
    	String[] calibTypesArray = new String[15];
    	String[] ruleIds = new String[15];
    	// calibIndex runs across all rows, so the calib codes of every CA8 row are packed in order
    	// into calibTypesArray, and slots past the last code stay null.
    	int calibIndex = 0;
    	MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest)request;
	   	MultipartFile multipartFile = multipartRequest.getFile("file");
	   	Iterator valueIt = multipartRequest.getFileMap().entrySet().iterator();
	   	//批次定义
	   	ApplyBatchDefine applyBatchDefine = new ApplyBatchDefine();
	   	String fileExt = "";
	   	byte[] files = new byte[0];
	   	Map cacheMap = new HashMap();
	   	String batchName = "";
	   	String departmentCode ="";
	   	String code="";
	   	Set batchNameSet =  new HashSet();
	   	Set departmentSet =  new HashSet();
	   	List batchNameList = new ArrayList();
	   	List departmentList = new ArrayList();
		try{
			// Same first-entry size and extension logic as ReadExcelFile; the workbook itself is
			// parsed from the part named file.
			if (valueIt.hasNext()) {
		           Map.Entry itemName= (Map.Entry) valueIt.next();
		           MultipartFile itemFile = (MultipartFile)itemName.getValue();
		           files = itemFile.getBytes();
		           int dot= itemFile.getOriginalFilename().lastIndexOf(".");
		           fileExt = itemFile.getOriginalFilename().substring(dot);
		    }
		   if(files.length == 0){
	    		throw new WebException("该文件不存在或内容为空!");
	    	}
		   if (".XLS".equals(fileExt.toUpperCase())) {
		     InputStream stream = multipartFile.getInputStream();
		     HSSFWorkbook wb = null;
			 wb = new HSSFWorkbook(stream);
		     HSSFSheet sheet = wb.getSheetAt(0);
		     int rowNum = sheet.getPhysicalNumberOfRows();
		     if(rowNum <=1){
		    	 throw new WebException("该文件内容为空！");
		     }
		     //第一行为标题行，连续读取
		     for(int i=1;i<rowNum;i++){
		    	// Columns are fixed by position: 0 batch name, 1 department value, 2 cache type
		    	// label, 3 calib type labels, 4 rule id.
		    	batchName = getStringCellValue(sheet.getRow(i).getCell(0));//获取第一列
		    	departmentCode = this.getStringCellValue(sheet.getRow(i).getCell(1));//第二列
		    	// map turns the department text into a code; an unknown value gives null and is
		    	// rejected below.
		    	code =(String) map.get(departmentCode);
		    	String cacheType = getStringCellValue(sheet.getRow(i).getCell(2));
				String calibTypes = getStringCellValue(sheet.getRow(i).getCell(3));
				// getStringCellValue keeps a trailing .0 on numbers, so a rule id typed as the
				// number 42 arrives as 42.0.
				String ruleId = getStringCellValue(sheet.getRow(i).getCell(4));
				// Calib labels may be separated by ASCII semicolons, full-width semicolons or runs
				// of whitespace, so A；B and A B each give two labels.
				String regex = ";|；|\\s+";
				String[] calibTypeArray = calibTypes.split(regex);
				if(CommonFunctions.isEmpty(batchName)){
					throw new WebException("批次名称不能为空！");
					}
				if(CommonFunctions.isEmpty(code)){
					throw new WebException("部门名称为空或者填写不正确，请按要求重新填写！");
					}
				// Each of the four accepted cache-type labels maps to one code, and any other
				// label is refused.
				if(CommonFunctions.isEmpty(cacheType)){
					throw new WebException("缓存类型不能为空！");
				} else if(!CommonFunctions.isEmpty(cacheType)&&cacheType.equals("新规则刷新")){//CA3
					cacheType = "CA3";
				}else if(!CommonFunctions.isEmpty(cacheType)&&cacheType.equals("新规则口径表刷新")){//CA8
					cacheType = "CA8";	
				}else if(!CommonFunctions.isEmpty(cacheType)&&cacheType.equals("新规则全量刷新")){//CA6
					cacheType = "CA6";	
				}else if(!CommonFunctions.isEmpty(cacheType)&&cacheType.equals("新规则包缓存刷新")){//CA7
					cacheType = "CA7";
				}else{
					throw new WebException("缓存类型名称错误，请按要求重新填写！");
				}
				// CA3 needs a rule id and CA8 needs calib labels. The checks further down forbid a
				// rule id for CA8, CA6 and CA7, and forbid calib labels for CA3, CA6 and CA7.
				if(cacheType.equals("CA3") && CommonFunctions.isEmpty(ruleId)){
					throw new WebException("规则id不能为空！");
				}
				if(cacheType.equals("CA8") && CommonFunctions.isEmpty(calibTypes) ){
					throw new WebException("calibType不能为空！");
				}
				if(cacheType.equals("CA8") && !CommonFunctions.isEmpty(calibTypes)){
					// Each label becomes one code string, some of them comma-joined lists of
					// several codes. A piece that matches no label fails the upload, and that
					// includes an empty piece from two adjacent separators or from leading
					// whitespace.
					for(int j=0;j<calibTypeArray.length;j++){
						String calibType = calibTypeArray[j];
						if(!CommonFunctions.isEmpty(calibType)&& calibType.equals("非定价政策-分销")){
							calibType = "R0_1,R1_1,R2_1,R3_1";
						}else if(!CommonFunctions.isEmpty(calibType)&& calibType.equals("非定价政策-直销")){
							calibType = "R0_5,R1_5,R2_5,R3_5";	
						}else if(!CommonFunctions.isEmpty(calibType)&& calibType.equals("非定价政策-网销")){
							calibType = "R0_3,R1_3,R2_3,R3_3";
						}else if(!CommonFunctions.isEmpty(calibType)&& calibType.equals("非定价政策-车商")){
							calibType = "R0_4,R1_4,R2_4,R3_4";		
						}else if(!CommonFunctions.isEmpty(calibType)&& calibType.equals("非定价政策-电销")){
							calibType = "R0_2,R1_2,R2_2,R3_2";
							} else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("非定价流程控制-车商")){
							calibType = "R5_4";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("非定价流程控制-电销")){
							calibType = "R5_2";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("非定价流程控制-网销")){
							calibType = "R5_3";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("非定价流程控制-直销")){
							calibType = "R5_5";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("非定价流程控制-分销")){
							calibType = "R5_1";
							} else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("浮动折扣-车商")){
							calibType = "Z1_4";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("浮动折扣-分销")){
							calibType = "Z1_1";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("代理协议匹配表")){	
							calibType = "X1_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("代理协议转换")){	
							calibType = "X2_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("代理协议浮动折扣匹配")){	
							calibType = "X3_NULL";	
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("反欺诈口径")){
							calibType = "C2_NULL,C3_NULL,C1_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("拓展费用匹配")){
							calibType = "T2_NULL,T1_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("报价方式转换规则")){
							calibType = "R7_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("监管折扣决策表")){
							calibType = "D2_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示决策表")){
							calibType = "R6_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示-直销")){
							calibType = "R6_5";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示-电销")){
							calibType = "R6_2";	
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示-车商")){
							calibType = "R6_4";	
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示-分销")){
							calibType = "R6_1";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示-网销")){
							calibType = "R6_3";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("核保折扣")){
							calibType = "D4_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("反推表")){
							calibType = "P1_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("市场折扣-直销")){
							calibType = "D1_5";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("市场折扣-电销")){
							calibType = "D1_2";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("市场折扣-车商")){
							calibType = "D1_4";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("市场折扣-分销")){
							calibType = "D1_1";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("市场折扣-网销")){
							calibType = "D1_3";
							}else{
							throw new WebException("calibType名称错误，请按要求重新填写！");	
							}
						// Each label takes one slot even when its code string holds several codes.
						// A sixteenth label across the sheet makes this store throw
						// ArrayIndexOutOfBoundsException, which the catch reports.
						calibTypesArray[calibIndex++] = calibType;
					    }
				}
				if((cacheType.equals("CA8") && !CommonFunctions.isEmpty(ruleId))
						||(cacheType.equals("CA6") && !CommonFunctions.isEmpty(ruleId))
						||(cacheType.equals("CA7") && !CommonFunctions.isEmpty(ruleId))){
					throw new WebException("规则id必须为空！");
				}
				if((cacheType.equals("CA3") && !CommonFunctions.isEmpty(calibTypes))
						||(cacheType.equals("CA6") && !CommonFunctions.isEmpty(calibTypes))
						||(cacheType.equals("CA7") && !CommonFunctions.isEmpty(calibTypes))){
					throw new WebException("calibType必须为空！");
				}
				// All per-row checks have passed at this point. The row's values go into parallel
				// lists, and only the last row's batch name and code stay in the locals.
				cacheTypes.add(cacheType);
				// ruleIds is indexed by data row, so row 1 fills slot 0 and a CA8, CA6 or CA7 row
				// leaves empty text in its slot.
				ruleIds[i-1] = ruleId; 
				batchNameList.add(batchName);
				departmentList.add(departmentCode);
		     }
		}else if (".XLSX".equals(fileExt.toUpperCase())) {
				InputStream stream = multipartFile.getInputStream();
				XSSFWorkbook wb = new XSSFWorkbook(stream);
				XSSFSheet sheet = wb.getSheetAt(0);
				int rowNum = sheet.getPhysicalNumberOfRows();
				if(rowNum <=1){
			    	 throw new WebException("该文件内容为空！");
			    }
			    //第一行为标题行，连续读取
				 for(int i=1;i<rowNum;i++){
				    // Same column layout as the .xls branch, but read through getCellValue:
				    // numbers read as plain doubles, text is trimmed, and boolean cells are
				    // refused.
				    batchName = getCellValue(sheet.getRow(i).getCell(0));//获取第一列
				   	departmentCode = this.getCellValue(sheet.getRow(i).getCell(1));//第二列
				   	code =(String) map.get(departmentCode);
				   	String cacheType = getCellValue(sheet.getRow(i).getCell(2));
					String calibTypes = getCellValue(sheet.getRow(i).getCell(3));
					String ruleId = getCellValue(sheet.getRow(i).getCell(4));
				    String regex = ";|；|\\s+";
					String[] calibTypeArray = calibTypes.split(regex);
					if(CommonFunctions.isEmpty(batchName)){
						throw new WebException("批次名称不能为空！");
						}
					if(CommonFunctions.isEmpty(code)){
						throw new WebException("部门名称为空或者填写不正确，请按要求重新填写！");
						}
					if(CommonFunctions.isEmpty(cacheType)){
						throw new WebException("缓存类型不能为空！");
					} else if(!CommonFunctions.isEmpty(cacheType)&&cacheType.equals("新规则刷新")){//CA3
						cacheType = "CA3";
					}else if(!CommonFunctions.isEmpty(cacheType)&&cacheType.equals("新规则口径表刷新")){//CA8
						cacheType = "CA8";	 
					}else if(!CommonFunctions.isEmpty(cacheType)&&cacheType.equals("新规则全量刷新")){//CA6
						cacheType = "CA6";	
					}else if(!CommonFunctions.isEmpty(cacheType)&&cacheType.equals("新规则包缓存刷新")){//CA7
						cacheType = "CA7";	 
					}else{
						throw new WebException("缓存类型名称错误，请按要求重新填写！");
					}
					if(cacheType.equals("CA3") && CommonFunctions.isEmpty(ruleId)){
						throw new WebException("规则id不能为空！");
					}
					if(cacheType.equals("CA8") && CommonFunctions.isEmpty(calibTypes) ){
						throw new WebException("calibType不能为空！");
					}
					if(cacheType.equals("CA8") && !CommonFunctions.isEmpty(calibTypes)){
						for(int j=0;j<calibTypeArray.length;j++){
		    				String calibType = calibTypeArray[j];
		    				if(!CommonFunctions.isEmpty(calibType)&& calibType.equals("非定价政策-分销")){
		    					calibType = "R0_1,R1_1,R2_1,R3_1";
		    				}else if(!CommonFunctions.isEmpty(calibType)&& calibType.equals("非定价政策-直销")){
		    					calibType = "R0_5,R1_5,R2_5,R3_5";	
		    				}else if(!CommonFunctions.isEmpty(calibType)&& calibType.equals("非定价政策-网销")){
		    					calibType = "R0_3,R1_3,R2_3,R3_3";
		    				}else if(!CommonFunctions.isEmpty(calibType)&& calibType.equals("非定价政策-车商")){
		    					calibType = "R0_4,R1_4,R2_4,R3_4";		
		    				}else if(!CommonFunctions.isEmpty(calibType)&& calibType.equals("非定价政策-电销")){
		    					calibType = "R0_2,R1_2,R2_2,R3_2";
		    				} else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("非定价流程控制-车商")){
								calibType = "R5_4";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("非定价流程控制-电销")){
								calibType = "R5_2";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("非定价流程控制-网销")){
								calibType = "R5_3";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("非定价流程控制-直销")){
								calibType = "R5_5";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("非定价流程控制-分销")){
								calibType = "R5_1";
							} else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("浮动折扣-车商")){
								calibType = "Z1_4";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("浮动折扣-分销")){
								calibType = "Z1_1";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("代理协议匹配表")){	
								calibType = "X1_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("代理协议转换")){	
								calibType = "X2_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("代理协议浮动折扣匹配")){	
								calibType = "X3_NULL";	
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("反欺诈口径")){
								calibType = "C2_NULL,C3_NULL,C1_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("拓展费用匹配")){
								calibType = "T2_NULL,T1_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("报价方式转换规则")){
								calibType = "R7_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("监管折扣决策表")){
								calibType = "D2_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示决策表")){
								calibType = "R6_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示-直销")){
								calibType = "R6_5";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示-电销")){
								calibType = "R6_2";	
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示-车商")){
								calibType = "R6_4";	
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示-分销")){
								calibType = "R6_1";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("结果显示-网销")){
								calibType = "R6_3";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("核保折扣")){
								calibType = "D4_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("反推表")){
								calibType = "P1_NULL";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("市场折扣-直销")){
								calibType = "D1_5";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("市场折扣-电销")){
								calibType = "D1_2";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("市场折扣-车商")){
								calibType = "D1_4";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("市场折扣-分销")){
								calibType = "D1_1";
							}else if(!CommonFunctions.isEmpty(calibType)&&calibType.equals("市场折扣-网销")){
								calibType = "D1_3";
							}else{
								throw new WebException("calibType名称错误，请按要求重新填写！");	
							}
		    				calibTypesArray[calibIndex++] = calibType;
		    			}
					}
					if((cacheType.equals("CA8") && !CommonFunctions.isEmpty(ruleId))
							||(cacheType.equals("CA6") && !CommonFunctions.isEmpty(ruleId))
							||(cacheType.equals("CA7") && !CommonFunctions.isEmpty(ruleId))){
						throw new WebException("规则id必须为空！");
					}
					if((cacheType.equals("CA3") && !CommonFunctions.isEmpty(calibTypes))
							||(cacheType.equals("CA6") && !CommonFunctions.isEmpty(calibTypes))
							||(cacheType.equals("CA7") && !CommonFunctions.isEmpty(calibTypes))){
						throw new WebException("calibType必须为空！");
					}
					cacheTypes.add(cacheType);
					ruleIds[i-1] = ruleId;
					batchNameList.add(batchName);
					departmentList.add(departmentCode);
				}
	     } else {
	       throw new WebException("文件类型错误，导入文件只能是xls或xlsx！");
	     }
	     //判断整个excel表格是否只有一个批次,如果有多个批次报异常
	     batchNameSet.addAll(batchNameList);
	     departmentSet.addAll(departmentList);
	     if(batchNameSet.size() != 1){
	    	 throw new WebException("批次名称不相同，请按要求重新填写！");
	     }
	     if(departmentSet.size() != 1){
	    	 throw new WebException("同一批次部门名称不相同，请按要求重新填写！");
	     }
	     applyBatchDefine.setBatchName(batchName);
	     applyBatchDefine.setDepartment(code);
	     applyBatchDefine.setCacheTypeArray(cacheTypes);
	     // The calib array is passed as it stands, including its null tail.
	     applyBatchDefine.setCalibTypeArray(calibTypesArray);
	     applyBatchDefine.setRuleIds(ruleIds);
	     return applyBatchDefine;
		}catch (Exception e) {
			// Every failure, including the WebExceptions above, comes back with the
			// batch-import-failed prefix.
			logger.error(e);
			throw new WebException ("批次导入失败。"+e.getMessage());
		} finally{
			cacheMap.clear();
		}
	}
    /**
     * Reads a .xls cell as raw text for excelAnalysis. Missing or blank cells give empty text,
     * numbers print as doubles (5 becomes 5.0), booleans print as true or false, and other types
     * give empty text. Unlike getCellValue, nothing is trimmed or rejected.
     */
    private String getStringCellValue(HSSFCell cell)
    {
        // 未填写过的单元格为null
        if(cell == null){
            return "";
        }
        String strCell = "";
        switch(cell.getCellType()){
        case HSSFCell.CELL_TYPE_STRING:
            strCell = cell.getStringCellValue();
            break;
        case HSSFCell.CELL_TYPE_NUMERIC:
            strCell = String.valueOf(cell.getNumericCellValue());
            break;
        case HSSFCell.CELL_TYPE_BLANK:
            strCell = "";
            break;
        case HSSFCell.CELL_TYPE_BOOLEAN:
            strCell = String.valueOf(cell.getBooleanCellValue());
            break;
		default:
            strCell = "";
            break;
        }
        if(strCell.equals("") || strCell == null){
            return "";
        }
        return strCell;
    }
}
