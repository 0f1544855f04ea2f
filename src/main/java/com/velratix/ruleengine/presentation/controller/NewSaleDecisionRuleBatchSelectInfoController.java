/*
 * Loads one rule batch by id, together with the single rule definition for a business type, for
 * display in the form view. A blank or missing batchId returns the form view at once with an empty
 * model. Otherwise the batch is fetched through decisionRuleBatchAction before businessType is
 * checked. getRuleDefineList then requires the definition search to return exactly one entry.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 销售规则包-根据批次号选择批次信息进行查询处理类
 *
 */
public class NewSaleDecisionRuleBatchSelectInfoController extends BaseController{


    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        List ruleDefineList = new ArrayList();

        try{
            String batchId = request.getParameter("batchId");

            // Whitespace-only ids count as blank, so no lookup is dispatched for them.
            if(batchId == null || batchId.trim().equals("")){
                return new ModelAndView(getFormView(),model);
            }

            DecisionRuleBatch batch = getBatchById(batchId);

            model.put("decisionRuleBatch", batch);

            String businessType = request.getParameter("businessType");

            // The batch is already in the model here, and catch reuses this model, so an empty
            // businessType leaves decisionRuleBatch beside the error message.
            if(CommonFunctions.isEmpty(businessType)){
                throw new WebException("业务类型不能为空。");
            }

            ruleDefineList = getRuleDefineList(businessType);
            model.put("decisionRuleDefineList", ruleDefineList);

            return new ModelAndView(getFormView(), model);
        }catch(Exception e){
            e.printStackTrace();
            model.put("errorMsg", e.getMessage());
            model.put("exception",
                    StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg",model);
        }

    }

    private List getRuleDefineList(String businessType) {
        List ruleDefineList = new ArrayList();
        List rdList;
        DecisionRuleDefine rule = new DecisionRuleDefine();
        rule.setBusinessType(businessType);
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("SEARCH");
        actionDTO.setObject(rule);
        rdList = (List) dispatch.dispatchRequest(actionDTO, "decisionRuleDefineAction");
        // A null result or more than one definition is rejected with a message. An empty list
        // passes this test, but get(0) then throws IndexOutOfBoundsException, which handle also
        // reports on the error page.
        if(rdList == null || rdList.size() > 1){
            throw new WebException("业务类型:" +businessType+"只能有一个规则定义。");
        }else{
            // The single definition is copied into a new one-element list, which the view reads as
            // decisionRuleDefineList.
            ruleDefineList.add(rdList.get(0));
        }
        return ruleDefineList;
    }


    private DecisionRuleBatch getBatchById(String batchId) {
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("VIEW");
        actionDTO.setObject(batchId);
        DecisionRuleBatch batch = (DecisionRuleBatch)dispatch.dispatchRequest(actionDTO, "decisionRuleBatchAction");

        return batch;
    }

}
