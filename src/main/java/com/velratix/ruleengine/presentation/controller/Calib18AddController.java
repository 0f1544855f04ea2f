/*
 * Creates a calibration record from a submitted form. handle binds the request parameters onto a
 * Calib18 and stamps the current principal as creator and updater. It rejects a linked decision
 * rule that has no version, then takes an id from calib2Action via MAXID and dispatches INSERT to
 * calib18Action. The check comes before MAXID, so a rejected rule means no id is requested and
 * nothing is inserted. Every failure is rendered through /common/error_msg with its message and
 * stack trace.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib18;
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

/**
 * <p>Title: 校准口径管理</p>
 */

public class Calib18AddController extends BaseController {
    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        try {
            // One session principal supplies both stamps, so createdBy equals updatedBy on insert.
            String createdBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
            String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			Calib18 obj = this.getObjectByInput(request);
			obj.setCreatedBy(createdBy);
			obj.setUpdatedBy(updatedBy);
			
			validateVersionNo(obj);

			ActionDTO maxIdAction = new ActionDTO();
			maxIdAction.setOperationType("MAXID");
			// The id comes back as an Object and is cast to String before being set as calibId;
			// any other type raises ClassCastException and ends on the error page.
			String calib18MaxId = (String) dispatch.dispatchRequest(maxIdAction, "calib2Action");
			obj.setCalibId(calib18MaxId);
			
			ActionDTO insertAction = new ActionDTO();
			insertAction.setOperationType("INSERT");
			insertAction.setObject(obj);
			dispatch.dispatchRequest(insertAction, "calib18Action");
			
            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }

    private Calib18 getObjectByInput(HttpServletRequest req) throws Exception {
        Calib18 obj = new Calib18();
        DTOBuilder.setDTOValue(req, obj);
        return obj;
    }
	
	/**
	 * 验证决策规则是否设置了有效版本
	 * @param obj
	 * @throws Exception
	 */
	private void validateVersionNo(Calib18 obj) throws Exception {
		// Without a calibRuleId there is nothing to check. A null VIEW result also passes, and
		// only a found rule with an empty versionNo throws, with its name and id in the message.
		if (!CommonFunctions.isEmpty(obj.getCalibRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getCalibRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action, "decisionRuleAction");
			if (null != dr) {
				if (CommonFunctions.isEmpty(dr.getVersionNo())) {
					throw new WebException("规则“" + dr.getRuleName()+ "”未设置有效版本，无法新增口径，请先设置好规则，规则ID：" + dr.getRuleId());
				}
			}
		}
	}
}
