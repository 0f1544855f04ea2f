/*
 * Imports one decision table from an uploaded spreadsheet and stores it as a new version under an
 * existing rule definition. handle reads the logged-in user and builds a version label from the
 * current time. It has ExcelSupport parse the request into a DecisionTable, links the first
 * uploaded attachment, and looks up the rule definition named by ruleDefineId. It then dispatches
 * an INSERT of a DecisionRule that wraps the table. Any exception in these steps becomes the
 * common error view, carrying the message and the full throwable text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.util.ExcelSupport;
import com.velratix.ruleengine.util.FileSupport;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.um.util.UserSession;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ImportDecisionRowController
  extends BaseController
{
  /**
   * Injected through its setter; getDecisionTableByRequest calls it without a null check, so it
   * has to be wired before handle runs.
   */
  private ExcelSupport excelSupport;
  private FileSupport fileSupport;
  
  public void setExcelSupport(ExcelSupport excelSupport)
  {
    this.excelSupport = excelSupport;
  }
  
  public void setFileSupport(FileSupport fileSupport)
  {
    this.fileSupport = fileSupport;
  }
  
  protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    Map model = new HashMap();
    List tables = new ArrayList();
    try
    {
      String username = UserSession.getUser(request).getPrincipal().getPrincipalid();
      
      Date dt = new Date();
      DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
      // The label is "Ver" followed by the 14 digits of yyyyMMddHHmmss, 17 characters in all. The
      // same value is set on the table and on the rule so they share one version.
      String versionNo = new StringBuilder().append("Ver").append(df.format(dt)).toString();
      
      DateFormat formatstr = new SimpleDateFormat("yyyy-MM-dd");
      // Formatting to yyyy-MM-dd and then parsing that text back drops the time of day, so the
      // version start date is midnight of the current day.
      String randomStr = formatstr.format(dt);
      DecisionTable table = getDecisionTableByRequest(request, response);
      table.setCreatedBy(username);
      table.setUpdatedBy(username);
      table.setVersionNo(versionNo);
      table.setVersionStartDate(formatstr.parse(randomStr));
      
      // Only the first attachment is linked to the table. An empty list makes get(0) throw, and
      // the catch below renders that as the error view.
      List attachs = this.fileSupport.getAttachments(request);
      table.setAttachment((DecisionAttach)attachs.get(0));
      tables.add(table);
      
      // The value is trimmed when present; a missing parameter passes null to the lookup.
      String ruleDefineId = request.getParameter("ruleDefineId") == null ? null : request.getParameter("ruleDefineId").trim();
      
      DecisionRuleDefine drd = getDecisionRuleDefineById(ruleDefineId);
      DecisionRule dr = new DecisionRule();
      dr.setTables(tables);
      dr.setRuleDefine(drd);
      dr.setVersionNo(versionNo);
      insertDecisionTable(dr);
      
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
   * Sends a VIEW action with the id as payload to decisionRuleDefineAction and casts the reply.
   * Whatever comes back, including null, is set on the rule unchecked.
   */
  private DecisionRuleDefine getDecisionRuleDefineById(String ruleDefineId)
  {
    ActionDTO actinDto = new ActionDTO();
    actinDto.setOperationType("VIEW");
    actinDto.setObject(ruleDefineId);
    DecisionRuleDefine drd = (DecisionRuleDefine)this.dispatch.dispatchRequest(actinDto, "decisionRuleDefineAction");
    return drd;
  }
  
  /**
   * Sends the assembled rule, with its one-element table list, as an INSERT action to
   * decisionTableAction; the reply is ignored.
   */
  private void insertDecisionTable(DecisionRule rule)
  {
    ActionDTO actinDto = new ActionDTO();
    actinDto.setOperationType("INSERT");
    actinDto.setObject(rule);
    this.dispatch.dispatchRequest(actinDto, "decisionTableAction");
  }
  
  private DecisionTable getDecisionTableByRequest(HttpServletRequest request, HttpServletResponse respons)
    throws Exception
  {
    DecisionTable table = this.excelSupport.ReadExcelFile(request, respons, "1");
    return table;
  }
}
