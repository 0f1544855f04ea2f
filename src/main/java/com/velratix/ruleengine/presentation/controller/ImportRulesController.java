/*
 * Imports decision tables for a rule batch from an uploaded spreadsheet. handle requires a batchId
 * parameter and loads the batch through decisionRuleBatchAction. It rejects a batch without rule
 * instances and stamps the batch with a timestamp version. ExcelSupport.batchReadExcelFile then
 * builds the table list from the request and that batch. The rule definition of the batch's first
 * rule instance becomes the definition of a new DecisionRule, which is dispatched as an INSERT
 * together with the tables. Validation failures are thrown as WebException and are rendered
 * through the common error view, like any other exception.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.util.ExcelSupport;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ImportRulesController
  extends BaseController
{
  private ExcelSupport excelSupport;
  
  public void setExcelSupport(ExcelSupport excelSupport)
  {
    this.excelSupport = excelSupport;
  }
  
  protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    Map model = new HashMap();
    try
    {
      // An empty id is rejected before any lookup is dispatched.
      String batchId = request.getParameter("batchId");
      if (CommonFunctions.isEmpty(batchId)) {
        throw new WebException("批次ID不存在");
      }
      Date dt = new Date();
      DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
      String versionNo = new StringBuilder().append("Ver").append(df.format(dt)).toString();
      
      DecisionRuleBatch batch = getBatchById(batchId);
      // A batch must hold at least one rule instance, because initDefineRuleDefine reads the first
      // one to find the rule definition.
      if ((batch.getDecisionRules() == null) || (batch.getDecisionRules().size() == 0)) {
        throw new WebException(new StringBuilder().append("批次(").append(batchId).append(")没有实例，请先增加规则实例。").toString());
      }
      // Set before the spreadsheet is read and before initDefineRule runs. The batch passed to the
      // reader already carries the version, and initDefineRule copies batch.getVersionNo() into
      // the new rule.
      batch.setVersionNo(versionNo);
      List tables = getDecisionTablesByRequest(request, response, batch);
      DecisionRule rule = initDefineRule(batch);
      rule.setTables(tables);
      insertDecisionTable(rule);
      return new ModelAndView(getFormView(), model);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      
      model = new HashMap();
      model.put("errorMsg", e.getMessage());
      model.put("exception", StringUtil.getThrowableString(e));
      return new ModelAndView("/common/error_msg", model);
    }
  }
  
  /**
   * Builds the rule shell from the batch: the definition id and definition from the first
   * instance's definition, and the version from the batch. handle adds the tables afterwards.
   */
  private DecisionRule initDefineRule(DecisionRuleBatch batch)
  {
    DecisionRuleDefine drd = initDefineRuleDefine(batch);
    DecisionRule dr = new DecisionRule();
    dr.setRuleDefineId(drd.getRuleDefineId());
    dr.setRuleDefine(drd);
    dr.setVersionNo(batch.getVersionNo());
    return dr;
  }
  
  private DecisionRuleDefine initDefineRuleDefine(DecisionRuleBatch batch)
  {
    // Only the first instance is consulted; handle has already ensured the list is non-null and
    // non-empty.
    DecisionRule dr = (DecisionRule)batch.getDecisionRules().get(0);
    
    DecisionRuleDefine ruleDefine = getDecisionRuleDefineById(dr.getRuleDefineId());
    // A missing definition raises WebException naming the batch id instead of letting a null reach
    // initDefineRule.
    if (ruleDefine == null) {
      throw new WebException(new StringBuilder().append("批次编号：").append(batch.getBatchId()).append("没有对应规则定义").toString());
    }
    return ruleDefine;
  }
  
  private DecisionRuleDefine getDecisionRuleDefineById(String ruleDefineId)
  {
    ActionDTO actinDto = new ActionDTO();
    actinDto.setOperationType("VIEW");
    actinDto.setObject(ruleDefineId);
    DecisionRuleDefine ruleDefine = (DecisionRuleDefine)this.dispatch.dispatchRequest(actinDto, "decisionRuleDefineAction");
    return ruleDefine;
  }
  
  private void insertDecisionTable(DecisionRule rule)
  {
    ActionDTO actinDto = new ActionDTO();
    actinDto.setOperationType("INSERT");
    actinDto.setObject(rule);
    this.dispatch.dispatchRequest(actinDto, "decisionTableAction");
  }
  
  /**
   * Passes the fixed third argument "1" and the version-stamped batch to ExcelSupport, which
   * returns the tables to insert.
   */
  private List getDecisionTablesByRequest(HttpServletRequest request, HttpServletResponse response, DecisionRuleBatch batch)
    throws Exception
  {
    List tables = this.excelSupport.batchReadExcelFile(request, response, "1", batch);
    return tables;
  }
  
  private DecisionRuleBatch getBatchById(String batchId)
  {
    ActionDTO actionDTO = new ActionDTO();
    actionDTO.setOperationType("VIEW");
    // Trimmed, so whitespace around the request parameter does not reach the lookup.
    actionDTO.setObject(batchId.trim());
    DecisionRuleBatch batch = (DecisionRuleBatch)this.dispatch.dispatchRequest(actionDTO, "decisionRuleBatchAction");
    
    return batch;
  }
}
