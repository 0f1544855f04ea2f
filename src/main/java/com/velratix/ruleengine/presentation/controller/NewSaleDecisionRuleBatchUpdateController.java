/*
 * Saves edits to a rule batch and replaces its rules with one rule per selected department. handle
 * requires a logged-in user, binds request parameters onto a batch via getObjectByInput, and maps
 * the batch's business type key to its BUS_TYPE_MAP value for use in rule names. It then looks up
 * that business type's rule definition. For each chosen departmentCode not containing "tp",
 * getDecisionRuleByRequest builds a DecisionRule linked to that definition. The full list is set
 * on the batch before a single UPDATE dispatch, and any failure is shown on /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 销售规则包更新处理类
 *
 */
public class NewSaleDecisionRuleBatchUpdateController extends BaseController{


    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        List decisionRules = new ArrayList();
        // Stays empty when the batch's business type is not a BUS_TYPE_MAP key.
        String businessType = "";

        try {
            if(UserSession.getUser(request) == null){
                throw new WebException("用户已超时，请重新登录");
            }

            DecisionRuleBatch batch = getObjectByInput(request);

            Map temp = ContantsCharater.BUS_TYPE_MAP;
            Iterator it = temp.keySet().iterator();
            while(it.hasNext()){
                String key = (String) it.next();
                // batch.getBusinessType() comes from the bound request; if it is null, equals
                // throws and the request ends on the error page.
                if(batch.getBusinessType().equals(key)){
                    businessType = (String) temp.get(key);
                    break;
                }
            }


            List drdList = getRuleDefineList(batch.getBusinessType());

            // A null result or more than one definition is rejected. An empty result reaches
            // get(0) and throws IndexOutOfBoundsException, which also ends on the error page.
            if(drdList == null || drdList.size() > 1){
                throw new WebException("业务类型:" +batch.getBusinessType()+"只能对应一个规则定义");
            }else{
                DecisionRuleDefine drd = (DecisionRuleDefine)drdList.get(0);
                String[] selectOptions = request.getParameterValues("departmentCode");

                if(null != selectOptions && selectOptions.length > 0){
                    for(int i=0; i < selectOptions.length; i ++) {
                        // Options whose value contains "tp" are skipped and get no rule.
                        if(!selectOptions[i].contains("tp")){
                            DecisionRule obj = getDecisionRuleByRequest(batch, request, businessType, selectOptions[i]);
                            obj.setRuleDefineId(drd.getRuleDefineId());
                            decisionRules.add(obj);
                        }
                    }
                }
                // The batch carries only the rules built here, so with no department selected it
                // is sent with an empty list.
                batch.setDecisionRules(decisionRules);

                updateBatch(batch);
            }

            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception",
                    StringUtil.getThrowableString(e));

            return new ModelAndView("/common/error_msg",model);
        }
    }


    private DecisionRuleBatch getObjectByInput(HttpServletRequest request) throws Exception {
        DecisionRuleBatch obj = new DecisionRuleBatch();
        DTOBuilder.setDTOValue(request, obj);

        // Runs after handle's session check, so getUser is non-null here.
        obj.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());

        return obj;
    }

    private DecisionRule getDecisionRuleByRequest(DecisionRuleBatch batch, HttpServletRequest request, String businessType, String selectOption) throws Exception {
        DecisionRule dr = new DecisionRule();
        dr.setDepartmentCode(selectOption);
        String cp = WebCacheUtil.getCityName(request, selectOption);
        // The name joins the batch name, the city name and the first six characters of the
        // business type value: "B1", "X" and "ABCDEFGH" give "B1-X-ABCDEF". The value needs at
        // least six characters. Otherwise substring throws and nothing is updated, which includes
        // the empty value left when no map key matched.
        dr.setRuleName(batch.getBatchName() + "-" + cp +"-"+businessType.substring(0, 6));
        dr.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
        dr.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
        return dr;
    }

    private List getRuleDefineList(String businessType) {
        DecisionRuleDefine drd = new DecisionRuleDefine();
        drd.setBusinessType(businessType);
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("SEARCH");
        actionDTO.setObject(drd);
        // Returns the raw search result; handle does the count check.
        return  (List)dispatch.dispatchRequest(actionDTO, "decisionRuleDefineAction");
    }


    private void updateBatch(DecisionRuleBatch batch) {
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("UPDATE");
        actionDTO.setObject(batch);
        dispatch.dispatchRequest(actionDTO, "newSaleDecisionRuleBatchAction");
    }

}
