/*
 * Takes decision-table data from outside callers and writes it into the rule engine's stored
 * rules, tables, rows and caches. execute turns each incoming row's fact map into
 * column-definition-id/value pairs for one batch row update, and it also builds one anti-fraud
 * record per cell. executeRule finds a rule id and version through a calib lookup.
 * executeColumnData returns the rows of a rule's first table together with a map from column id to
 * display name. executeAgentDate checks commission ratios and stores them as a decision row in
 * either an existing rule or a newly created rule, table and attachment, and then asks the
 * configured servers to refresh their rule cache.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionAttachBo;
import com.velratix.ruleengine.biz.bo.IDecisionRowBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRowCodeBoService;
import com.velratix.ruleengine.biz.bo.IDecisionTableBoService;
import com.velratix.ruleengine.biz.bo.ISequenceBo;
import com.velratix.ruleengine.biz.bo.IServerConfBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleVersionDao;
import com.velratix.ruleengine.biz.service.ICalibService;
import com.velratix.ruleengine.biz.service.IDecisionAntiFraudService;
import com.velratix.ruleengine.biz.service.IDecisionColumnDefineService;
import com.velratix.ruleengine.biz.service.IDecisionPrecisionRatioHttpExecutor;
import com.velratix.ruleengine.biz.service.IDecisionRowService;
import com.velratix.ruleengine.biz.service.IDecisionRuleColumnService;
import com.velratix.ruleengine.biz.service.IDecisionRuleDefineService;
import com.velratix.ruleengine.biz.service.IDecisionRuleService;
import com.velratix.ruleengine.biz.service.IDecisionTableService;
import com.velratix.ruleengine.biz.service.IServerConfService;
import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.DecisionAntiFraud;
import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRowRequest;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionRuleRequest;
import com.velratix.ruleengine.domain.DecisionRuleResponse;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.domain.DecisionTableRequest;
import com.velratix.ruleengine.domain.EAgentPolicyRequest;
import com.velratix.ruleengine.domain.ExpVar;
import com.velratix.ruleengine.domain.RuleengineRequest;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no per-request state; every collaborator is set through a setter, shared by all calls and
 * used without a null check, so each must be injected before any method that uses it runs.
 */
public class DecisionPrecisionRatioHttpExecutor implements
		IDecisionPrecisionRatioHttpExecutor {
	private IDecisionColumnDefineService decisionColumnDefineService;  //列定义serrice
	private IDecisionTableService decisionTableService;  	   //决策表serrice
	/**
	 * Receives the per-cell records built in execute and stores them in one batch insert.
	 */
	private IDecisionAntiFraudService decisionAntiFraudService;  //不欺诈瓜此接口推送到：欺诈列表
	private CalibRuleExecute calibRuleExecutor;
	private IDecisionRuleService decisionRuleService;    //查询规则ID
	private IDecisionRuleColumnService decisionRuleColumnService; //查询规则列定义集合 
	private IDecisionRowService decisionRowService;
	private ICalibService calibService;

	/**决策表/决策表行 Bo*/
	private IDecisionTableBoService  decisionTableBo;
	private IDecisionRowBoService decisionRowBo;
	private  IDecisionRowCodeBoService decisionRowCodeBo;
	/**
	 * Issues a new rule id when executeAgentDate finds no rule for the business type.
	 */
	private ISequenceBo sequenceBo;
	private IDecisionRuleDefineService decisionRuleDefineService;
	/**
	 * Supplies attachment ids and inserts attachment records for a newly created rule's table.
	 */
	private IDecisionAttachBo decisionAttachBo;
	/**
	 * Inserts the version record for a rule that executeAgentDate creates.
	 */
	private IDecisionRuleVersionDao decisionRuleVersionDao;
	
	/**
	 * Lists the servers of a given server type whose ids go into the cache refresh request.
	 */
	private IServerConfBoService serverConfBoService;  
	/**
	 * Sends the cache refresh request built at the end of executeAgentDate.
	 */
	private IServerConfService serverConfService;   
	
	
	public void setServerConfBoService(IServerConfBoService serverConfBoService) {
		this.serverConfBoService = serverConfBoService;
	}
	public void setServerConfService(IServerConfService serverConfService) {
		this.serverConfService = serverConfService;
	}

	public void setDecisionRuleDefineService(
			IDecisionRuleDefineService decisionRuleDefineService) {
		this.decisionRuleDefineService = decisionRuleDefineService;
	}
	public void setSequenceBo(ISequenceBo sequenceBo) {
		this.sequenceBo = sequenceBo;
	}
	public void setDecisionRowCodeBo(IDecisionRowCodeBoService decisionRowCodeBo) {
		this.decisionRowCodeBo = decisionRowCodeBo;
	}
	public void setDecisionRowBo(IDecisionRowBoService decisionRowBo) {
		this.decisionRowBo = decisionRowBo;
	}
	public void setDecisionTableBo(IDecisionTableBoService decisionTableBo) {
		this.decisionTableBo = decisionTableBo;
	}
	public void setDecisionRowService(IDecisionRowService decisionRowService) {
		this.decisionRowService = decisionRowService;
	}
	public void setDecisionRuleColumnService(
			IDecisionRuleColumnService decisionRuleColumnService) {
		this.decisionRuleColumnService = decisionRuleColumnService;
	}
	public void setCalibRuleExecutor(CalibRuleExecute calibRuleExecutor) {
		this.calibRuleExecutor = calibRuleExecutor;
	}
	public void setDecisionColumnDefineService(
			IDecisionColumnDefineService decisionColumnDefineService) {
		this.decisionColumnDefineService = decisionColumnDefineService;
	}
	public void setDecisionRuleService(IDecisionRuleService decisionRuleService) {
		this.decisionRuleService = decisionRuleService;
	}

	public void setDecisionAntiFraudService(
			IDecisionAntiFraudService decisionAntiFraudService) {
		this.decisionAntiFraudService = decisionAntiFraudService;
	}
	public void setDecisionTableService(IDecisionTableService decisionTableService) {
		this.decisionTableService = decisionTableService;
	}
	public void setCalibService(ICalibService calibService) {
		this.calibService = calibService;
	}
	public IDecisionAttachBo getDecisionAttachBo() {
		return decisionAttachBo;
	}
	public void setDecisionAttachBo(IDecisionAttachBo decisionAttachBo) {
		this.decisionAttachBo = decisionAttachBo;
	}
	
	public void setDecisionRuleVersionDao(
			IDecisionRuleVersionDao decisionRuleVersionDao) {
		this.decisionRuleVersionDao = decisionRuleVersionDao;
	}

	/**
	 * Returns at once when there are no row requests. Otherwise all rows are gathered first and
	 * written by two batch calls at the end, so a missing row id or an unknown or ambiguous column
	 * name in any row throws before either batch runs.
	 */
	@Override
	public void execute(DecisionTableRequest request,DecisionRuleResponse response) throws BusinessServiceException {
		//step1:推送决策表
		List< DecisionRowRequest>  decisionRowRequests=request.getDecisionRowRequests();
		if(CommonFunctions.isEmpty( decisionRowRequests)){
			return ;
		}
		// Caches column definitions by English name across all rows, so each distinct name is
		// looked up once; three rows that each carry keys A and B cause two lookups, not six.
		Map cacheMap =new HashMap();
		List rowList=new ArrayList();
		DecisionRowRequest	decisionRowRequestTemp=null;
		List	colList = null;
		DecisionColumnDefine cdColumnDefine = null;
		List infraudList = new ArrayList();
		//推送累计欺诈列表数据到数据库维护
		for (int i = 0; i < decisionRowRequests.size(); i++) {
			decisionRowRequestTemp=(DecisionRowRequest)decisionRowRequests.get(i);
			colList=new ArrayList();
			Map oldCondtions= new HashMap(); 
			//解析列数据集
			Map map =decisionRowRequestTemp.getFact();
			// A row whose fact map is null or empty is skipped before the row id check, so such a
			// row with no id raises no error.
			if(map==null || map.isEmpty()){
				continue;
			}
			Set keSet=map.entrySet();
			Map rowMap=new HashMap();
			
			if(CommonFunctions.isEmpty(decisionRowRequestTemp.getRowId())){
				throw new BusinessServiceException("外部传入参数异常:行ID为空！");
			}
			rowMap.put("decisionRowId", decisionRowRequestTemp.getRowId()); //必定项，用于行数据的查询以及修改
			Iterator itr=keSet.iterator();
			while(itr.hasNext()){
				DecisionAntiFraud decisionAntiFraud=new DecisionAntiFraud();
				Map.Entry me=(Map.Entry)itr.next();
				String key=(String)me.getKey();
				// Fact keys and values are cast to String, so the fact map must hold only String
				// entries or a ClassCastException ends the call.
				String value=(String)me.getValue();
				if(cacheMap.containsKey(key)){
					cdColumnDefine=(DecisionColumnDefine)cacheMap.get(key);
				}else{
					cdColumnDefine=getDecisionColumnDefine(key);
					cacheMap.put(key, cdColumnDefine);
				}
				// getDecisionColumnDefine throws instead of returning null, so a definition is
				// always present at this point.
				String columnDefineId = cdColumnDefine.getColumnDefineId() ;
				
				// The update is keyed by the column's definition id, while the anti-fraud record
				// below keeps the English name that the caller sent.
				ExpVar  ev=new ExpVar();
				ev.setVarKey(columnDefineId);
				ev.setVarValue(value);
				colList.add(ev);
				//封装不欺诈瓜列表对象数据
				decisionAntiFraud.setRuleId(request.getRuleId());
				decisionAntiFraud.setDecisionRowId(decisionRowRequestTemp.getRowId());
				decisionAntiFraud.setVersionNo(request.getVersionNo());
				decisionAntiFraud.setColumnName(key);
				decisionAntiFraud.setColumnValue(value);
				decisionAntiFraud.setState("0");
				infraudList.add(decisionAntiFraud);
			}
			// colList gets one entry per fact entry, so it is non-empty whenever the fact map was
			// non-empty.
			if(!CommonFunctions.isEmpty(colList)){
				rowMap.put("colLists", colList);
				rowList.add(rowMap);
			}
		}
		// Both lists may be empty when every row had an empty fact map; the two batch calls still
		// run.
		decisionTableService.batchUpdateDecisionRow(rowList);
		decisionAntiFraudService.insertDecisionAntiFraud(infraudList);
	}
	
	/**
	 * Finds calib records of type "26" for the request's business type and department, picks a
	 * rule id field by business type, and copies that rule's id and version into the response. Any
	 * other business type leaves the rule id as an empty string. If no calib or no rule is found,
	 * the response comes back unchanged.
	 */
	@Override
	public DecisionRuleResponse executeRule(DecisionRuleRequest request,DecisionRuleResponse response)	throws BusinessServiceException {
		
		RuleengineRequest ruleengineRequest = new RuleengineRequest();
		String  businessType=request.getCalibBusinessType();
		String  depCode=request.getDepartmentCode();
		String  decisionRuleTableId = "";
		String  decisionRuleTableVrsonNo = "";
		
		ruleengineRequest.setCalibBusinessType(businessType);
		Map map =new HashMap();
		map.put("departmentCode", depCode);
		ruleengineRequest.setFact(map);
		Calib calib = new Calib();
		calib.setBusinessType(businessType);
		calib.setDepartmentCode(depCode);
		calib.setCalibType("26");
		List cdList = calibService.getCalibList(calib);

		if(CommonFunctions.isEmpty(cdList)){
			return response;
		}else{
			// Only the first matching calib is used when several match.
			Calib calib1 = (Calib)cdList.get(0);
			String ruleId = "";
			if("C1".equals(businessType)){
				ruleId = calib1.getClaimRuleId();
			}else if("C2".equals(businessType)){
				ruleId = calib1.getSurveyRuleId();
			}else if("C3".equals(businessType)){
				ruleId = calib1.getSettleRuleId();
			}
			DecisionRule decisonRule = decisionRuleService.getDecisionRuleById(ruleId);
			if(CommonFunctions.isEmpty(decisonRule)){
				return response;
			}else{
				decisionRuleTableId = decisonRule.getRuleId();
				decisionRuleTableVrsonNo = decisonRule.getVersionNo();
				
				response.setRuleId(decisionRuleTableId); 
				response.setVersionNo(decisionRuleTableVrsonNo); 
			}
		}
		return response;
	}
	
	/**
	 * Looks up the rule and uses its rule-define id to get the rule columns, which serve as row
	 * query conditions. When no decision table exists for the rule id and version, the response is
	 * returned without column data.
	 */
	@Override
	public DecisionRuleResponse executeColumnData(DecisionTableRequest request,	DecisionRuleResponse response)	throws BusinessServiceException {
		RuleengineRequest ruleengineRequest = new RuleengineRequest();
		DecisionColumnDefine dC=new DecisionColumnDefine();
		DecisionTable dTable=new DecisionTable();
		DecisionRow decisionRow=new DecisionRow();
		String rule_id = request.getRuleId();
		DecisionRule   decisonRule =  decisionRuleService.getDecisionRuleById(rule_id);
		if(CommonFunctions.isEmpty(decisonRule)){
			return response;
		}else{
			String ruleDefineId =decisonRule.getRuleDefineId();
			List  dColumnDefine =		decisionRuleColumnService.getDecisionRuleColumnByRuleDefineId(ruleDefineId);
			dTable.setRuleId(rule_id);
			dTable.setVersionNo(request.getVersionNo());
			List tableIdList=decisionTableService.getDecisionTableList(dTable);
			List  dRuleColunm=decisionRuleColumnService.getDecisionRuleColumnByRuleDefineId(ruleDefineId);
			if(!CommonFunctions.isEmpty(tableIdList)){
				// Only the first table found for the rule and version is queried.
				decisionRow.setTableId(((DecisionTable)tableIdList.get(0)).getTableId()); 
			}
			decisionRow.setConditions(dRuleColunm);
			List columnInfo = null;
			Map map=new HashMap();
			if(!CommonFunctions.isEmpty(tableIdList)){
					// Rows are filtered by table id, with the rule's column list as the
					// conditions.
					columnInfo=decisionRowService.getDecisionRowsMapBySelect(decisionRow);
					List  dcDefine=decisionColumnDefineService.getDColumnDefineListByRuleDefineId(ruleDefineId);
					// Builds a map from column definition id to column name; when a later
					// definition has the same id, it overwrites the earlier entry.
					for(int i=0;i<dcDefine.size();i++){
						dC=(DecisionColumnDefine)dcDefine.get(i);
						map.put(dC.getColumnDefineId(),dC.getColumnName());
					}
					//放入response返回ID与显示对应关系
					response.setColumnDefineIdMap(map); 
					//放入response返回数据列表
					response.setColumnValueList(columnInfo); 
			}
			return response;	
		}
	}

	/**
	 * Requires exactly one match. An empty name, no match or several matches each throw
	 * BusinessServiceException, and a DaoException from the query is wrapped in one.
	 */
	public DecisionColumnDefine getDecisionColumnDefine(String columnEnglishName) throws BusinessServiceException {
		if(CommonFunctions.isEmpty(columnEnglishName)){
			throw new BusinessServiceException("外部传入参数异常:传入更新列为空！");
		}
		List list=null;
		try {
			DecisionColumnDefine columnDefine=new DecisionColumnDefine();
			columnDefine.setColumnEnglishName(columnEnglishName);
			list =decisionColumnDefineService.queryDecisionColumnDefineList(columnDefine);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
		if(CommonFunctions.isEmpty(list)){
			throw new BusinessServiceException("外部传入参数异常:传入更新列“"+columnEnglishName+"”不存在！");
		}
		if(list.size()>1){
			throw new BusinessServiceException("外部传入参数异常:传入更新列“"+columnEnglishName+"”匹配多条！");
		}
		return (DecisionColumnDefine) list.get(0);
	}
	
	/**
	 * Writes data only when the policy list is non-empty and the business type is "H1"; the
	 * business type must then be non-null, since equals is called on it. In every case the method
	 * goes on to request a cache refresh and returns null.
	 */
	@Override
	public DecisionRuleResponse executeAgentDate(DecisionRuleRequest request,
			DecisionRuleResponse response) throws BusinessServiceException {
		EAgentPolicyRequest ePolicy  = null;
		DecisionRule  decisionRule = new DecisionRule();
		DecisionRuleDefine decisionRuleDefine = new DecisionRuleDefine();
		DecisionRuleColumn  ruleColumn = new DecisionRuleColumn();
		DecisionTableRequest tableRequest = new DecisionTableRequest();
		ArrayList codeRowsList = new ArrayList();
		
		DecisionTable decisionTable = new DecisionTable();
		DecisionAttach decisionAttach = new DecisionAttach();
		DecisionRuleVersion decisoinRuleVsersion = new DecisionRuleVersion();
		List decisionRuleTabList = new ArrayList();
		List decisionRuleList =null;
		
		DecisionRow decisionRow = new DecisionRow();
		
		ArrayList policyList = null;
		policyList = (ArrayList)request.geteAgentPolicyRequestList();
		String ruleId = null;
		//step1:E非车险手续费比例1比例2入库
		if(!CommonFunctions.isEmpty(policyList)){
			String businessType = request.getCalibBusinessType();
			if(businessType.equals("H1")){
				for(int i = 0;i<policyList.size();i++){
					ePolicy= (EAgentPolicyRequest) policyList.get(i);
					// Agent code, plan code and both commission ratios are required; the first one
					// found missing stops the whole call.
					if(CommonFunctions.isEmpty(ePolicy.getAgentCode())||
							CommonFunctions.isEmpty(ePolicy.getPlanCode())	){
						throw new BusinessServiceException("外部传入参数异常:传入代理人或者产品为空！");
					}
					
					if(CommonFunctions.isEmpty(ePolicy.getCommissionRatio())){
						throw new BusinessServiceException("外部传入参数异常:传入手续费比例为空！");
					}
					if(CommonFunctions.isEmpty(ePolicy.getCommissionRatioSec())){
						throw new BusinessServiceException("外部传入参数异常:传入手续费比例2为空！");
					}
					
					if(!CommonFunctions.isEmpty(ePolicy)){
						String commissionRatio = ePolicy.getCommissionRatio();
						String commissionRatioSec = ePolicy.getCommissionRatioSec();
						BigDecimal commissionRatioBD = new BigDecimal(commissionRatio);
						BigDecimal commissionRatioSecBD = new BigDecimal(commissionRatioSec);
						BigDecimal zero = new BigDecimal("0");
						BigDecimal one = new BigDecimal("1");
						// Both ratios must lie in the inclusive range 0 to 1; "0.15" passes and
						// "1.2" throws. A non-numeric string makes the BigDecimal constructor
						// throw NumberFormatException.
						if(commissionRatioBD.compareTo(zero)<0||commissionRatioBD.compareTo(one)>0){
							throw new BusinessServiceException("请核实手续费比例和手续费比例2的传参：比例必须是0到1之间");
						}else if(commissionRatioSecBD.compareTo(zero)<0||commissionRatioSecBD.compareTo(one)>0){
							throw new BusinessServiceException("请核实手续费比例和手续费比例2的传参：比例必须是0到1之间");
						}else{
							// Ratios are stored as percentages: "0.15" times 100 gives 15.00,
							// because the scale of 2 is kept, and the row stores that as the
							// string "15.00".
							commissionRatioBD = commissionRatioBD.multiply(new BigDecimal("100"));
							commissionRatioSecBD = commissionRatioSecBD.multiply(new BigDecimal("100"));
							decisionRow.setCreatedBy("autotest");
							decisionRow.setUpdatedBy("autotest");
							decisionRow.setCol02(ePolicy.getChannelDecision());//销售渠道
							decisionRow.setCol363(ePolicy.getAgentCode());//代理人工号
							decisionRow.setCol178(commissionRatioBD+"");//金额
							decisionRow.setCol179(commissionRatioSecBD+"");
							
							decisionRow.setCol364(ePolicy.getPremiumRange());//保费范围 
							decisionRow.setCol198(ePolicy.getPlanCode());//保险产品（险种）
							decisionRow.setCol228(ePolicy.getDepartmentCode());//归属机构
						}
					}
					// Parses "1" and adds one, so the priority written to col22 here is "2".
					String attr="1";
					String priority = null;
					int returnInt=0;
					try{
						returnInt=Integer.valueOf(attr);
						returnInt=returnInt+1;
						priority=Integer.valueOf(returnInt).toString();
					}catch (NumberFormatException e){
						returnInt=-1;
					}
					decisionRow.setCol22(priority);//优先级拼接
					decisionRow.setCreatedBy("autotest");
					decisionRow.setUpdatedBy("autotest");
					
					codeRowsList.add(decisionRow);
					decisionTable.setCodeRows(codeRowsList);
					decisionTable.setRows(codeRowsList);
			
					List tableIds = null;
					List tables =new ArrayList();
					// The rule is looked up by business type on each policy, and only the first id
					// is used; an empty result leads to creating a new rule.
					List RuleIdList = decisionRuleService.getRuleIdByBussiness(request.getCalibBusinessType());
					ruleId = CommonFunctions.isEmpty(RuleIdList) ? null : (String) RuleIdList.get(0);
					if(CommonFunctions.isEmpty(ruleId)){
						// A fixed version string serves as both the version number and the version
						// name of the new rule's table.
						String versionNo = "Ver"+"201803211451";
						decisionTable.setCreatedBy("autotest");
						decisionTable.setUpdatedBy("autotest");
						decisionTable.setVersionNo(versionNo);
						decisionTable.setVersionName(versionNo);
						
						ruleId = sequenceBo.createRuleId();
						decisionRule.setRuleId(ruleId);
						decisionRuleDefine.setBusinessType(request.getCalibBusinessType());
						List attachments=new ArrayList();
						List allRows=new ArrayList();
						List rows=new ArrayList();
						List tempRows=new ArrayList();
						
						if(!CommonFunctions.isEmpty(decisionRule)){
							
							// The new rule's rule-define id is taken from the first rule
							// definition that matches the business type.
							List ruleDefineIdList = decisionRuleDefineService.getDecisionRuleDefineList(decisionRuleDefine);
							decisionRule.setDepartmentCode("4");
							decisionRule.setCreatedBy("autotest");
							decisionRule.setUpdatedBy("autotest");
							decisionRule.setRuleName("E非车代理协议规则包");
							decisionRule.setVersionNo(versionNo);
							for(int j=0;j<ruleDefineIdList.size();j++){
								decisionRuleDefine = (DecisionRuleDefine) ruleDefineIdList.get(0);
								decisionRule.setRuleDefineId(decisionRuleDefine.getRuleDefineId());
							}
							// The rule is inserted before its version, attachment, table and rows.
							decisionRuleService.insert(decisionRule);
							
							decisionTable.setRuleId(ruleId);
							decisionTable.setVersionNo(versionNo);
							SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					       
							Date now = new Date();
							String s = sdf.format(now);
							
							decisionAttach.setAttachName("E非车代理协议模板");
							decisionAttach.setAttachExt(".xls");
							decisionAttach.setAttachType(".xls");
							decisionAttach.setCreatedBy("autotest");
							decisionAttach.setUpdatedBy("autotest");
							decisionAttach.setContentType("1");
							decisionAttach.setFileId("1");
							decisionTable.setAttachment(decisionAttach);
							// The table's version start and end are both set to the current time.
							decisionTable.setVersionStartDate(now);
							decisionTable.setVersionEndDate(now);
							decisionRule.setRuleDefine(decisionRuleDefine);
							decisionRule.setTables(tables);
							List dRcDefine = decisionColumnDefineService.getDColumnDefineListByRuleDefineId(decisionRuleDefine.getRuleDefineId());
							decisionRuleDefine.setColumnDefines(dRcDefine);

							decisionRule.setRuleDefine(decisionRuleDefine);
							//插入规则版本表
							decisoinRuleVsersion.setRuleId(ruleId);
							decisoinRuleVsersion.setCreatedBy("autotest");
							decisoinRuleVsersion.setUpdatedBy("autotest");
							decisoinRuleVsersion.setVersionNo(versionNo);
							decisionRuleVersionDao.insert(decisoinRuleVsersion);
							// A single attachment id is shared by the attachment record and the
							// table that refers to it.
							String attachId = decisionAttachBo.getDecisionAttachId();
							DecisionAttach attachment = decisionTable.getAttachment();
							attachment.setAttachId(attachId);
							decisionTable.setAttachId(attachId);
							String tableId = decisionTableBo.getTableId();
							decisionTable.setTableId(tableId);
							tables.add(decisionTable);
							attachments.add((DecisionAttach)CommonFunctions.getCloneObject(attachment));
							// 插入附件表
							decisionAttachBo.insertDecisionAttachBatch(attachments);
							// 插入决策表
							decisionTableBo.insertBatch(tables);
							rows=new ArrayList();
							// tempRows is always empty at this point, so the rows come from the
							// table's rows, which is codeRowsList.
							if(CommonFunctions.isEmpty(tempRows)){
								tempRows=decisionTable.getRows();
							}
							rows=tempRows;
							if(rows==null||rows.size()<1){
								throw new BusinessServiceException("导入行为空");
							}
							// Each row gets a fresh row id, which also replaces the priority set
							// earlier in col22, and each row is linked to the new table id.
							for (int j = 0; rows!=null&&j < rows.size(); j++) {
								String rowId =decisionRowBo.getRowId();
								
								DecisionRow row=(DecisionRow)rows.get(j);
								row.setCol22(rowId);
								row.setDecisionRowId(rowId);
								row.setTableId(tableId);
								allRows.add(CommonFunctions.getCloneObject(row));
							}
						
							//插入决策表行 
							decisionRowBo.insertBatch(allRows);
							//插入决策表行代码
							decisionRowCodeBo.insertBatch(allRows);
						}
					}else{
						// For an existing rule, the row is attached to the first table found for
						// the rule's id and current version; at least one such table is expected,
						// because get(0) is called without a check.
						DecisionRule   decisonRule =  decisionRuleService.getDecisionRuleById(ruleId);
						//3.2根据规则表ID和规则列定义表获得列ID集
						if(!CommonFunctions.isEmpty(decisonRule)){
							String ruleDefineId =decisonRule.getRuleDefineId();
							decisionTable.setRuleId(ruleId);
							decisionTable.setVersionNo(decisonRule.getVersionNo());
							List  dRuleColunm=decisionRuleColumnService.getDecisionRuleColumnByRuleDefineId(ruleDefineId);
							List tableIdList=decisionTableService.getDecisionTableList(decisionTable);
							List  dRuleColnDefn=decisionRuleColumnService.getDecisionRuleColumnByRuleDefineId(ruleDefineId);
							decisionRow.setTableId(((DecisionTable)tableIdList.get(0)).getTableId()); 
							decisionRow.setConditions(dRuleColnDefn);
							String decisionRowId =  decisionRowBo.getRowId();
							decisionRow.setDecisionRowId(decisionRowId);
							decisionRow.setCol22(decisionRowId);
							// The tables list is reused here to carry the single row into the two
							// batch inserts.
							tables.add(decisionRow);
							decisionRowBo.insertBatch(tables);
							decisionRowCodeBo.insertBatch(tables);
						}
					}
				}
			}
		}
		// The cache refresh targets servers of type "5" with cache type "CH1". ruleId is null here
		// when nothing was written.
		String cacheType="CH1";
		
		ServerConfDefine serverConfDefineTemp = new ServerConfDefine();
		String serverType = "5";
		serverConfDefineTemp.setServerType(serverType);
		ArrayList    serverList = null;
		serverList = (ArrayList)serverConfBoService.searchServerConf(serverConfDefineTemp);
		// The id array is sized from the search result, one slot per server, before the emptiness
		// check.
		String[] serverIdArray = new  String[serverList.size()];   //缓存刷新需要
		
		if(!CommonFunctions.isEmpty(serverList)&&serverList.size()>0){
			for(int j = 0;j<serverList.size();j++){
				serverConfDefineTemp = (ServerConfDefine)serverList.get(j);
				String serverIds =     serverConfDefineTemp.getServerId();
				serverIdArray[j] = serverIds; 
				
			}
			// The refresh request carries the rule id, the cache type and the ids of all servers
			// found.
			Map ruleMap=new HashMap();
			ruleMap.put("ruleId", ruleId);
			ruleMap.put("cacheType", cacheType);
			ruleMap.put("serverIdArray",  serverIdArray);
			serverConfService.refushRuleCache(ruleMap);
			// Both branches return null, so the response argument is never filled by this method.
			return null;
		}else{
			return null;
		}
	}
	
}
