/*
 * Processes one cache-refresh application batch. Given applyBatchId, it loads the batch's
 * application name and its detail rows and changes the batch state. For each detail row it then
 * asks "refreshRuleCachesServerAction" to refresh and writes the returned message text straight to
 * the response. One ActionDTO is reused for every dispatch, with its object and operation type
 * reset before each call. Without an id the form view is returned. Otherwise every path returns
 * null after writing text, and an exception is written as a failure message.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.AbstractViewController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 刷新缓存controller
 */

public class RefreshCachesController extends AbstractViewController {

    protected ModelAndView handleRequestInternal(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Set before any write so that all text written to the response, including the Chinese
        // messages, goes out as UTF-8.
        response.setHeader("Content-type", "text/html;charset=UTF-8");
        response.setCharacterEncoding("UTF-8");
        Map model = new HashMap();
        ActionDTO actionDTO = new ActionDTO();
        List applyDetail = new ArrayList();
        ApplyBatchDefine applyBatchDefine = new ApplyBatchDefine();
        try {
            String applyBatchID = request.getParameter("applyBatchId");
            // A missing or whitespace-only id shows the form view and dispatches nothing.
            if (applyBatchID == null || applyBatchID.trim().equals("")) {
                return new ModelAndView(getFormView(), model);
            }
            applyBatchDefine.setApplyBatchID(applyBatchID);
            // The original applyBatchDefine stays the DTO's object for the name lookup, the detail
            // lookup and the state change, even though the first call reassigns the variable. All
            // three run in that order before any refresh.
            actionDTO.setObject(applyBatchDefine);
            //申请名称
            actionDTO.setOperationType("SEARCH_CACHE_APPLY_NAME");
            applyBatchDefine = (ApplyBatchDefine) dispatch.dispatchRequest(
                    actionDTO, "cacheRefreshApplyListAction");
            //申请明细
            actionDTO.setOperationType("SEARCH_CACHE_APPLY_INFO");
            applyDetail = (List) dispatch.dispatchRequest(actionDTO,
                    "cacheRefreshApplyListAction");
            //更改申请批次状态
            actionDTO.setOperationType("CHANGE_BATCH_STATE");
            dispatch.dispatchRequest(actionDTO, "cacheRefreshApplyListAction");
            applyBatchDefine.getDepartment();
            // Each detail row picks its request by cache type. CA3 refreshes once per rule id, CA8
            // sends its calibration types, and any other type sends only the type and the detail
            // id.
            for (int i = 0; i < applyDetail.size(); i++) {
                applyBatchDefine = (ApplyBatchDefine) applyDetail.get(i);
                String applyInfoId = applyBatchDefine.getApplyBatchInfoID();
                String cacheType = applyBatchDefine.getCacheType();
                if (cacheType.equals("CA3")) {
                    Map map = new HashMap();
                    String ruleId = applyBatchDefine.getRuleId();
                    //按半角逗号、全角逗号和空白拆分
                    String regex = "[,，\\s]+";
                    // Ids may be separated by half-width commas, full-width commas or whitespace,
                    // so "R1，R2 R3" gives three ids.
                    String[] ruleIds = ruleId.split(regex);
                    for (int j = 0; j < ruleIds.length; j++) {
                        String id = ruleIds[j];
                        actionDTO.setObject(id);
                        // The rule's business type is looked up first. If any id has none, an
                        // error text is written and the method returns. Later ids and rows are
                        // then not refreshed, while the refreshes already done stay done.
                        actionDTO.setOperationType("BUSINESSTYPE_SEARCH");
                        String businessType = (String) dispatch
                                .dispatchRequest(actionDTO,
                                        "decisionRuleAction");
                        if (CommonFunctions.isEmpty(businessType)) {
                            model.put("err", "businessType不存在！");
                            response.getWriter()
                                    .write((String) model.get("err"));
                            return null;
                        }
                        // The same map is reused for every id, so these puts overwrite the
                        // previous id's values before the next dispatch.
                        map.put("cacheType", cacheType);
                        map.put("ruleId", id);
                        map.put("businessType", businessType);
                        map.put("applyInfoId", applyInfoId);
                        actionDTO.setObject(map);
                        // model is replaced by the refresh result, and its "msg" text is appended
                        // to the response. Several refreshes therefore produce messages run
                        // together with no separator.
                        model = (Map) dispatch.dispatchRequest(
                                actionDTO, "refreshRuleCachesServerAction");
                        response.getWriter().write((String) model.get("msg"));
                        ((Boolean) model.get("flag")).booleanValue();
                    }
                } else if (cacheType.equals("CA8")) {
                    Map map = new HashMap();
                    String calibType = applyBatchDefine.getCalibTypes();
                    // CA8 rows carry calibration types, which travel in the map's ruleId entry.
                    map.put("ruleId", calibType);
                    map.put("cacheType", cacheType);
                    map.put("applyInfoId", applyInfoId);
                    actionDTO.setObject(map);
                    model = (Map) dispatch.dispatchRequest(actionDTO,
                            "refreshRuleCachesServerAction");
                    response.getWriter().write((String) model.get("msg"));
                    ((Boolean) model.get("flag")).booleanValue();
                } else {
                    Map map = new HashMap();
                    map.put("cacheType", cacheType);
                    map.put("applyInfoId", applyInfoId);
                    actionDTO.setObject(map);
                    model = (Map) dispatch.dispatchRequest(actionDTO,
                            "refreshRuleCachesServerAction");
                    response.getWriter().write((String) model.get("msg"));
                    ((Boolean) model.get("flag")).booleanValue();
                }

            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            // Text already written stays in the response and is followed by the failure notice and
            // the exception message.
            response.getWriter().write("刷新缓存失败！" + e.getMessage());
            return null;
        }
    }

}
