/*
 * Creates one Calib12 record from the submitted form. handle binds a Calib12 from the request and
 * stamps the current session principal as both creator and updater. It then checks through
 * validateVersionNo that any chosen decision rule has a version, gets a new id with a MAXID
 * dispatch, and dispatches an INSERT to calib12Action. Any exception from these steps, including
 * the version check's WebException, is caught and shown on the shared error page with its message
 * and stack text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib12;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib12AddController extends BaseController
{

    /**
     * 插入一条口径记录
     */
    @Override
    @SuppressWarnings("unchecked")
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        try {
            String createdBy = UserSession.getUser(request).getPrincipal().getPrincipalid();

            String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
            // The audit fields are set after binding, so they hold the session principal whatever
            // binding placed in them.
            Calib12 obj = getObjectByInput(request);
            obj.setCreatedBy(createdBy);
            obj.setUpdatedBy(updatedBy);
            // 验证规则是否录入版本
            validateVersionNo(obj);
            // Reached only after validateVersionNo returns, so a rule without a version stops the
            // request before MAXID or INSERT is dispatched.
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("MAXID");
            String calib12MaxId = (String) dispatch.dispatchRequest(actionDTO, "calib2Action");
            // The cast assumes the MAXID dispatch returns a String, which becomes the new record's
            // calibId.
            obj.setCalibId(calib12MaxId);
            ActionDTO actionDTO1 = new ActionDTO();
            actionDTO1.setOperationType("INSERT");
            actionDTO1.setObject(obj);
            dispatch.dispatchRequest(actionDTO1, "calib12Action");
            // On success the model stays empty and only the configured form view is returned.
            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            // A fresh map is used so that the error page gets only errorMsg and exception.
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }

    /**
     * Creates an empty Calib12 and lets DTOBuilder copy request values onto it; no field is
     * checked here.
     */
    private Calib12 getObjectByInput(HttpServletRequest request) throws Exception {
        Calib12 obj = new Calib12();
        DTOBuilder.setDTOValue(request, obj);
        return obj;
    }

    /**
     * 验证规则ID 是否录入版本
     * 
     */
    private void validateVersionNo(Calib12 obj) throws Exception {
        // When calibRuleId is empty by CommonFunctions.isEmpty, no rule is looked up and the
        // record passes.
        if (!CommonFunctions.isEmpty(obj.getCalibRuleId())) {
            ActionDTO action = new ActionDTO();
            action.setOperationType("VIEW");
            action.setObject(obj.getCalibRuleId());
            DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action, "decisionRuleAction");
            // A rule lookup that returns null passes. Only a found rule with an empty versionNo
            // throws, and the message names the rule and its id.
            if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
                throw new WebException("规则“" + dr.getRuleName() + "”未设置有效版本，无法新增口径，请先设置好规则，规则ID：" + dr.getRuleId());
            }
        }
    }

}
