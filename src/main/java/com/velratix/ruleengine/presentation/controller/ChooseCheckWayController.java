/*
 * Looks up one application batch, named by the selectChk request parameter, for the check-way
 * selection page. It sends the same ActionDTO to cacheRefreshApplyListAction twice: first to get
 * the batch's name record, then to get its detail list. Both results go to the form view. With no
 * id given, the form view is returned empty; any exception goes to the error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 根据ID查询进件批次
 */
public class ChooseCheckWayController extends AbstractViewController {
    //前台入参
    private static final String INPUT_PARAM_NAME = "selectChk";

    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        List applyDetail = new ArrayList();
        ApplyBatchDefine applyBatchDefine = new ApplyBatchDefine();
        try {
            ActionDTO action = new ActionDTO();
            String applyBatchID = request.getParameter(INPUT_PARAM_NAME);
            // A missing or blank selection is not an error: the plain form view is shown with an
            // empty model.
            if (applyBatchID == null || applyBatchID.trim().equals("")) {
                return new ModelAndView(getFormView(), model);
            }
            //构造参数
            applyBatchDefine.setApplyBatchID(applyBatchID);
            action.setObject(applyBatchDefine);
            action.setOperationType("SEARCH_CACHE_APPLY_NAME");
            applyBatchDefine = (ApplyBatchDefine) dispatch.dispatchRequest(action, "cacheRefreshApplyListAction");
            // Only the operation type changes between the two calls. There is no setObject call in
            // between, so the DTO still carries the ApplyBatchDefine built above, not the object
            // returned by the first call.
            action.setOperationType("SEARCH_CACHE_APPLY_INFO");
            applyDetail = (List) dispatch.dispatchRequest(action, "cacheRefreshApplyListAction");
            model.put("applyBatchDefineSearch", applyBatchDefine);
            model.put("applyDetail", applyDetail);

            return new ModelAndView(getFormView(), model);
        } catch (Exception ex) {
            ex.printStackTrace();
            // The model is kept rather than replaced, so any entries already in it travel to the
            // error page with the message and trace.
            model.put("errorMsg", ex.getMessage());
            model.put("exception", StringUtil.getThrowableString(ex));
            return new ModelAndView("/common/error_msg", model);
        }
    }
}
