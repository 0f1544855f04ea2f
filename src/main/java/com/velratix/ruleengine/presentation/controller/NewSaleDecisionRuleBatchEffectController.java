/*
 * Marks one or more selected rule batches as effective by building a version record for each and
 * sending them all in one batch-change request. handle checks the session, then for each posted
 * objectId loads the batch through getBatchById, asks the rule action for the decision tables of
 * the batch's first rule, and copies the first table's version number into a DecisionRuleVersion
 * stamped by getRuleVersionByInput. Only after every id passes are the records dispatched together
 * as MORE_BATCH_CHANGE. Any failure lands in the catch, and the form view is shown with the error.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 销售规则包内规则批量生效-处理类
 *
 */
public class NewSaleDecisionRuleBatchEffectController extends BaseController {

    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        try {
            //1. 获取当前用户
            if (UserSession.getUser(request) == null) {
                throw new WebException("用户已超时，请重新登录");
            }
            String[] batchIds = request.getParameterValues("objectId");
            List list = new ArrayList();
            if (null != batchIds && batchIds.length > 0) {
                DecisionRuleVersion ruleVersion = null;
                for (int i = 0; i < batchIds.length; i++) {
                    // A fresh DecisionRuleVersion is built on each pass. Reusing one object would
                    // leave every list entry holding the last batch id and version number.
                    ruleVersion = getRuleVersionByInput(request);
                    DecisionRuleBatch batch = getBatchById(batchIds[i]);
                    // A batch with no rules aborts the whole request, so records already collected
                    // for earlier ids are never dispatched.
                    if (CommonFunctions.isEmpty(batch.getDecisionRules())) {
                        throw new WebException("批次号[" + batchIds[i] + "]没有任何版本，请先上传");
                    }
                    DecisionRule dr = (DecisionRule)batch.getDecisionRules().get(0);
                    ActionDTO decisionVersionDTO = new ActionDTO();
                    decisionVersionDTO.setOperationType("VIEW3");
                    decisionVersionDTO.setObject(dr.getRuleId());
                    // VIEW3 is sent with the id of the batch's first rule only. The returned list
                    // is cast to DecisionTable entries, and its first element supplies the version
                    // number.
                    List tablelist = (List) dispatch.dispatchRequest(decisionVersionDTO, "newSaleDecisionRuleAction");
                    if (CommonFunctions.isEmpty(tablelist)) {
                        throw new WebException("批次号[" + batchIds[i] + "]没有任何版本，请先上传");
                    }
                    ruleVersion.setBatchId(batchIds[i]);
                    // If the action returns tables [v3, v2], the record gets v3's version number.
                    // The order is whatever the action returns.
                    ruleVersion.setVersionNo(((DecisionTable) tablelist.get(0)).getVersionNo());
                    list.add(ruleVersion);
                }
                ActionDTO actionDTO = new ActionDTO();
                actionDTO.setOperationType("MORE_BATCH_CHANGE");
                actionDTO.setObject(list);
                dispatch.dispatchRequest(actionDTO, "newSaleDecisionRuleBatchAction");
            } else {
                throw new WebException("没有选中要失效的批次");
            }
            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception",
                    StringUtil.getThrowableString(e));
            return new ModelAndView(getFormView(), model);
        }
    }


    /**
     * Called once per batch id. It reads the principal id from the session, which handle has
     * already checked is present.
     */
    private DecisionRuleVersion getRuleVersionByInput(HttpServletRequest request) throws Exception {

        String userName = UserSession.getUser(request).getPrincipal().getPrincipalid();

        DecisionRuleVersion ruleVersion = new DecisionRuleVersion();
        ruleVersion.setCreatedBy(userName);
        ruleVersion.setUpdatedBy(userName);

        return ruleVersion;
    }

    private DecisionRuleBatch getBatchById(String batchId) {
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("VIEW");
        // The id is trimmed only for this lookup; the version record keeps the raw parameter
        // value.
        actionDTO.setObject(batchId.trim());
        DecisionRuleBatch batch = (DecisionRuleBatch) dispatch.dispatchRequest(actionDTO, "decisionRuleBatchAction");

        return batch;
    }
}
