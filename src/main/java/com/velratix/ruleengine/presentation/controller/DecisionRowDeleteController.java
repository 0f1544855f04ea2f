/*
 * Deletes the decision rows selected on a page. Each objectId parameter value becomes a
 * DecisionRow stub carrying that id plus the current user's principal id as both updatedBy and
 * deletedBy. The whole array goes in one DELETE ActionDTO through dispatch to decisionRowAction.
 * Both success and failure return the form view; on failure the model carries errorMsg and the
 * stack trace text instead of being empty.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRowDeleteController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            String[] decisionRowIds = request.getParameterValues("objectId");

            // This is checked before the session, so an empty selection is reported first; a form
            // that posts no objectId gives null, which is rejected here too.
            if ((decisionRowIds == null) || (decisionRowIds.length <= 0)) {
                throw new WebException("没有选中要删除的对象");
            }

            // 将删除的ID放入到DTO中
            DecisionRow[] objs = new DecisionRow[decisionRowIds.length];

            // This guards the getUser calls in the loop, which call getPrincipal on the result.
            if (UserSession.getUser(request) == null) {
                throw new WebException("获取用户信息为空，可能是页面已经过期，请尝试刷新页面后再访问");
            }

            // One stub is built per id, in request order.
            for (int i = 0; i < objs.length; i++) {
                objs[i] = new DecisionRow();
                objs[i].setDecisionRowId(decisionRowIds[i]);

                objs[i].setUpdatedBy(UserSession.getUser(request).getPrincipal()
                                                .getPrincipalid());
                objs[i].setDeletedBy(UserSession.getUser(request).getPrincipal()
                                                .getPrincipalid());
            }

            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("DELETE");
            actionDTO.setObject(objs);

            this.dispatch.dispatchRequest(actionDTO, "decisionRowAction");

            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));

            return new ModelAndView(getFormView(), model);
        }
    }
}
