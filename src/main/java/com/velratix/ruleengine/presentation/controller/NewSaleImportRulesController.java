/*
 * Imports rules from an uploaded Excel file into one or more existing decision-rule batches.
 * handle splits the comma-separated batchIds and loads each batch. It rejects any batch that has
 * no rule instances and stamps each of the others with a new version number. The whole list then
 * goes to ExcelSupport, which reads the spreadsheet into rules, and those rules are inserted in a
 * single INSERT_BATCH dispatch. Every batch is checked before the file is read. If the check fails
 * on a later id, nothing has been read or inserted, and the failure goes to the shared error view.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class NewSaleImportRulesController extends BaseController {
    /**
     * Set through its setter. It must be set before handle reaches the Excel read step.
     */
    private ExcelSupport excelSupport;

    public void setExcelSupport(ExcelSupport excelSupport) {
        this.excelSupport = excelSupport;
    }

    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        Map model = new HashMap();
        try {
            String batchIds = request.getParameter("batchIds");
            if (CommonFunctions.isEmpty(batchIds)) {
                throw new WebException("批次ID不存在");
            }
            List batchList = new ArrayList();
            String[] tempBatchIds = batchIds.split(",");
            for (int i = 0; i < tempBatchIds.length; i++) {
                // The version is "Ver", then the current time formatted as yyyyMMddHHmmss, then
                // the trimmed id. For batch " 12" that is "Ver" plus 14 digits plus "12". A new
                // formatter and date are created for each batch, so batches processed in different
                // seconds get different timestamps.
                Date dt = new Date();
                DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                String versionNo = "Ver"+df.format(dt) + tempBatchIds[i].trim();
                DecisionRuleBatch batch = getBatchById(tempBatchIds[i]);
                
                // Each batch needs at least one existing rule. A null or empty list aborts the
                // whole import, and the error message names the batch id.
                if (batch.getDecisionRules() == null || batch.getDecisionRules().size() == 0) {
                    throw new WebException("批次("+tempBatchIds[i]+")没有实例，请先增加规则实例。");
                }
                
                batch.setVersionNo(versionNo);
                batchList.add(batch);
            }
            // ExcelSupport reads the request's file with type "1" across all batches at once. The
            // rules it returns are then inserted together.
            List ruleList = getNewSaleDecisionTablesByRequest(request, response, batchList);
            insertDecisionTableBatch(ruleList);
            
            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }

    /**
     * 初始化规则及规则定义
     * @param batch
     * @return
     */
    private DecisionRule initDefineRule(DecisionRuleBatch batch) {
        DecisionRuleDefine drd = initDefineRuleDefine(batch);
        DecisionRule dr = new DecisionRule();
        dr.setRuleDefineId(drd.getRuleDefineId());
        dr.setRuleDefine(drd);
        dr.setVersionNo(batch.getVersionNo());
        return dr;
    }

    /**
     * 初始化规则定义
     * @param batch
     * @return
     */
    private DecisionRuleDefine initDefineRuleDefine(DecisionRuleBatch batch) {
        // 选出一个规则，以作规则定义的参考。
        DecisionRule dr = (DecisionRule) batch.getDecisionRules().get(0);
        // 根据刚选出的规则，找出相关定义。
        DecisionRuleDefine ruleDefine = getDecisionRuleDefineById(dr
                .getRuleDefineId());
        if (ruleDefine == null) {
            throw new WebException("批次编号："
                    + batch.getBatchId() + "没有对应规则定义");
        }
        return ruleDefine;

    }

    /**
     * 根据ruleDefineId查找规则定义
     * @param ruleDefineId
     * @return
     */
    private DecisionRuleDefine getDecisionRuleDefineById(String ruleDefineId) {
        ActionDTO actinDto = new ActionDTO();
        actinDto.setOperationType("VIEW");
        actinDto.setObject(ruleDefineId);
        DecisionRuleDefine ruleDefine = (DecisionRuleDefine) dispatch
                .dispatchRequest(actinDto, "decisionRuleDefineAction");
        return ruleDefine;
    }

    /**
     * Inserts a single rule; handle uses insertDecisionTableBatch(List ruleList) instead.
     * @param rule
     **/
    private void insertDecisionTable(DecisionRule rule) {
        ActionDTO actinDto = new ActionDTO();
        actinDto.setOperationType("INSERT");
        actinDto.setObject(rule);
        dispatch.dispatchRequest(actinDto, "decisionTableAction");
    }
    /*
     * insert batch  
     * */
    private void insertDecisionTableBatch(List ruleList) {
        // Sends the complete rule list to "decisionTableAction" in one INSERT_BATCH request
        // instead of one request per rule.
        ActionDTO actinDto = new ActionDTO();
        actinDto.setOperationType("INSERT_BATCH");
        actinDto.setObject(ruleList);
        dispatch.dispatchRequest(actinDto, "decisionTableAction");
    }

    /**
     * Excel规则读入
     * @param request
     * @param response
     * @param batch
     * @return
     * @throws Exception
     */
    private List getDecisionTablesByRequest(HttpServletRequest request,
            HttpServletResponse response, DecisionRuleBatch batch) throws Exception {
        List tables = this.excelSupport.batchReadExcelFile(request, response,
                "1", batch);
        return tables;
    }
    /**
     * NewSale项目 批量导入excel，专用Excel读入
     * @param request
     * @param response
     * @param batchList:批次列表
     * @return
     * @throws Exception
     */
    private List getNewSaleDecisionTablesByRequest(HttpServletRequest request,
            HttpServletResponse response, List batchList) throws Exception {
        List ruleList = this.excelSupport.newSaleBatchReadExcelFile(request, response,
                "1", batchList);
        return ruleList;
    }

    /**
     * 根据批次ID找批次对象
     * @param batchId
     * @return
     */
    private DecisionRuleBatch getBatchById(final String batchId) {
        // Looks the batch up through "decisionRuleBatchAction". The NewSale view controller uses
        // "newSaleDecisionRuleBatchAction" instead.
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("VIEW");
        actionDTO.setObject(batchId.trim());
        DecisionRuleBatch batch = (DecisionRuleBatch) dispatch
                .dispatchRequest(actionDTO, "decisionRuleBatchAction");
        return batch;
    }

}
