/*
 * Lists column definitions for the decision field explanation page. Request parameters are bound
 * onto a ColumnDefine that serves as the criteria and is echoed back as columnDefineSearch. A
 * COLUMN_DEFINE_SEARCH ActionDTO goes through dispatch to columnDefineListAction, and the
 * resulting list is paged before the form view renders. Any exception leads to the shared error
 * page with the message and the stack trace text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ColumnDefine;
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

public class DecisionFieldExplainController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            // 将查询页面参数放入DTO中
            ColumnDefine batch = this.getObjectForSearch(request);
            model.put("columnDefineSearch", batch);

            // 表级查询相关参数
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("COLUMN_DEFINE_SEARCH");
            actionDTO.setObject(batch);

            // 查询对象列表
            List columnDefineList = (List) this.dispatch.dispatchRequest(actionDTO,
                    "columnDefineListAction");
            // The list is stored under columnDefineList, the same key passed to
            // PaginationController.page below, and the map that call returns replaces model.
            model.put("columnDefineList", columnDefineList);

            // 列表显示页码
            model = PaginationController.page(request, "QueryDecisionColumnDefineList",
                    model, "columnDefineList");

            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));

            return new ModelAndView("/common/error_msg", model);
        }
    }
    private ColumnDefine getObjectForSearch(HttpServletRequest request)
    throws Exception {
		ColumnDefine obj = new ColumnDefine();
		// Binding happens on a new instance for each request, so no criteria carry over between
		// calls.
		DTOBuilder.setDTOValue(request, obj);
		return obj;
		}
}
