/*
 * Runs the decision row search. Request parameters are bound onto a new DecisionRow that serves as
 * the criteria and is echoed to the page as decisionRowSearch. A SEARCH ActionDTO carrying it goes
 * through dispatch to decisionRowAction, and the returned list is paged under QueryDecisionRowList
 * before the form view renders. Any exception replaces the model with the message and the stack
 * trace text and shows the shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRow;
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

public class DecisionRowSearchController extends BaseController{
	protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            // 将查询页面参数放入DTO中
            DecisionRow objParam = this.getObjectForSearch(request);
            model.put("decisionRowSearch", objParam);

            // 表级查询相关参数
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("SEARCH");
            actionDTO.setObject(objParam);

            // 查询对象列表
            List decisionRowList = (List) this.dispatch
                    .dispatchRequest(actionDTO, "decisionRowAction");
            // The key decisionRowList is repeated as the list key given to
            // PaginationController.page, and the map that call returns becomes the model.
            model.put("decisionRowList", decisionRowList);

            // 列表显示页码
            model = PaginationController.page(request, "QueryDecisionRowList",
                model, "decisionRowList");

            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            // Partial results are dropped so only the error details reach the error page.
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));

            return new ModelAndView("/common/error_msg", model);
        }
    }

    private DecisionRow getObjectForSearch(HttpServletRequest request)
        throws Exception {
        DecisionRow obj = new DecisionRow();
        DTOBuilder.setDTOValue(request, obj);

        return obj;
    }
}
