/*
 * Creates a Calib19 record from form input. handle binds request parameters onto a new Calib19 and
 * stamps the session principal id as both creator and updater. It then has validateVersionNo check
 * that any referenced decision rule has a version set. Only after that does it get a new id
 * through a MAXID dispatch and send an INSERT to calib19Action, so a failed check stores nothing.
 * Any exception shows the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib19;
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

public class Calib19AddController extends BaseController {

  protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
      throws Exception {
    Map model = new HashMap();
    try {
      String createdBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
      String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
      Calib19 obj = getObjectByInput(request);
      obj.setCreatedBy(createdBy);
      obj.setUpdatedBy(updatedBy);
      // Validation runs before the id is requested, so a rule without a version stops the add
      // before any id is fetched.
      validateVersionNo(obj);
      
      ActionDTO actionDTO = new ActionDTO();
      actionDTO.setOperationType("MAXID");
      String calib19MaxId = (String) this.dispatch.dispatchRequest(actionDTO, "calib2Action");
      // The dispatched MAXID result replaces any calibId that was bound from the request.
      obj.setCalibId(calib19MaxId);

      ActionDTO actionDTO1 = new ActionDTO();
      actionDTO1.setOperationType("INSERT");
      actionDTO1.setObject(obj);
      this.dispatch.dispatchRequest(actionDTO1, "calib19Action");
      // On success the form view gets an empty model.
      return new ModelAndView(this.getFormView(), model);
    } catch (Exception e) {
      e.printStackTrace();
      model = new HashMap();
      model.put("errorMsg", e.getMessage());
      model.put("exception", StringUtil.getThrowableString(e));
      return new ModelAndView("/common/error_msg", model);
    }
  }

  private Calib19 getObjectByInput(HttpServletRequest request) throws Exception {
    Calib19 obj = new Calib19();
    DTOBuilder.setDTOValue(request, obj);
    return obj;
  }
  
  /**
   * The check is skipped when calibRuleId is empty. Otherwise the rule is loaded by id with a VIEW
   * request, and the method throws only when a rule is found and its versionNo is empty. A null
   * result therefore passes.
   */
  private void validateVersionNo(Calib19 obj)throws Exception{
	  if (!CommonFunctions.isEmpty(obj.getCalibRuleId())) {
	      ActionDTO ac = new ActionDTO();
	      ac.setOperationType("VIEW");
	      ac.setObject(obj.getCalibRuleId());
	      DecisionRule dr = (DecisionRule) this.dispatch.dispatchRequest(ac, "decisionRuleAction");
	      if ((dr != null) && (CommonFunctions.isEmpty(dr.getVersionNo()))) {
	        throw new WebException("规则“" + dr.getRuleName() + "”未设置有效版本，无法新增口径，请先设置好规则，规则ID：" + dr.getRuleId());
	      }
	    }
	  
  }
}
