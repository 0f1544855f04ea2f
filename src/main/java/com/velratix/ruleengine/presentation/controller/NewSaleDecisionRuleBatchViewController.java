/*
 * Loads one decision-rule batch by the request's batchId through the dispatcher and builds the
 * model for its view page. The model holds the batch, a string of its rules' department codes, a
 * business-type map narrowed to the batch's own type, and the business-line-type map. A missing
 * user session or an empty batchId throws a WebException. Any exception, including one from
 * dispatch, is caught and sent to the shared error view with its message and stack trace.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.util.Constants;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class NewSaleDecisionRuleBatchViewController extends BaseController {

    @Override
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        try {
            // This runs before any parameter is read, so a timed-out session fails first with a
            // prompt to log in again.
            if (UserSession.getUser(request) == null)
                throw new WebException("用户已超时，请重新登录");
            String batchId = request.getParameter("batchId");
            if (CommonFunctions.isEmpty(batchId)) {
                throw new WebException("无效批次编号");
            }
            DecisionRuleBatch batch = getBatchById(batchId);
            // Each code is followed by a semicolon, so rules with codes A and B give "A;B;". A
            // batch with no rules leaves "".
            String departmentCodes = "";
            if (!CommonFunctions.isEmpty(batch)) {
                List decisionRules = batch.getDecisionRules();
                if (!CommonFunctions.isEmpty(decisionRules)) {
                    for (int i = 0; i < decisionRules.size(); i++) {
                        departmentCodes += ((DecisionRule) decisionRules.get(i))
                                .getDepartmentCode()
                                + ";";
                    }
                }
            }

            model.put("decisionRuleBatch", batch);
            model.put("departmentCodes", departmentCodes);
            Map businessTypeMap = new HashMap();
            Map temp = ContantsCharater.BUS_TYPE_MAP;
            // 只保留与批次业务类型相同的一项
            Iterator it = temp.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (batch.getBusinessType().equals(key)) {
                    businessTypeMap.put(key, temp.get(key));
                    break;
                }
            }
            model.put("businessTypeMap", businessTypeMap);
            model.put("businessRuleLineTypeMap",Constants.bussinessLineTypeMap);
            
            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }

    /**
     * 根据batchid，查找批次. 
     * @param batchId
     * @return
     */
    private DecisionRuleBatch getBatchById(final String batchId) {
        // Sends a VIEW to "newSaleDecisionRuleBatchAction" with the trimmed id and casts the
        // result to DecisionRuleBatch.
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("VIEW");
        actionDTO.setObject(batchId.trim());
        DecisionRuleBatch batch = (DecisionRuleBatch) 
            dispatch.dispatchRequest(actionDTO, "newSaleDecisionRuleBatchAction");
        return batch;
    }
}
