/*
 * Runs a filtered, paginated search of Calib12 records. handle puts the four lookup maps in the
 * model and binds a Calib12 filter from the request plus the user's department. It dispatches
 * SEARCH to calib12Action and passes the full list to PaginationController.page under
 * QueryCalib12List. It also binds a DecisionRule from the same parameters and returns it with the
 * filter, so both sets of criteria reach the view. Any failure replaces the model and shows the
 * shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib12;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib12SearchController extends BaseController
{

    /**
     * 根据条件检索口径列表
     *
     */
    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        try {
            model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);// 渠道来源
            model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);// 业务类型
            model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);// 申请类型
            model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);
            Calib12 rule = getObjectForSearch(request);
            // The bound filter goes into the model under calib12Search, next to the results.
            model.put("calib12Search", rule);
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("SEARCH");
            actionDTO.setObject(rule);
            List calib12List = (List) dispatch.dispatchRequest(actionDTO, "calib12Action");
            model.put("calib12List", calib12List);
            // page returns the model that is used from here on, so decisionRuleSearch has to be
            // added after this call to appear in the view.
            model = PaginationController.page(request, "QueryCalib12List", model, "calib12List");

            // The same request parameters are bound onto a DecisionRule, and no dispatch is made
            // with it.
            DecisionRule decisionrule = geDecisionResultForSearch(request);
            model.put("decisionRuleSearch", decisionrule);
            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }

    private Calib12 getObjectForSearch(HttpServletRequest request) throws Exception {
        Calib12 obj = new Calib12();
        DTOBuilder.setDTOValue(request, obj);
        // userDept is set after binding, so the department from WebCacheUtil replaces whatever
        // binding put there.
        obj.setUserDept(WebCacheUtil.getUserDept(request));
        return obj;
    }

    private DecisionRule geDecisionResultForSearch(HttpServletRequest request) throws Exception {
        DecisionRule obj = new DecisionRule();
        DTOBuilder.setDTOValue(request, obj);
        return obj;
    }

}
