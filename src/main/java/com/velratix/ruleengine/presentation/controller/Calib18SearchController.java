/*
 * Runs a paged search of Calib18 records for the search page. handle puts four code maps from
 * ContantsCharater into the model. It binds request parameters onto a Calib18 probe restricted to
 * the user's department and sends it as a SEARCH to calib18Action. PaginationController then pages
 * the "calib18List" entry. The same request is also bound onto a DecisionRule so the page can show
 * those values. On any error the whole model is replaced with the message and stack trace for the
 * common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib18;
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

public class Calib18SearchController extends BaseController {

  protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
      throws Exception {
    Map model = new HashMap();
    try {

      // These maps feed the form's drop-downs and are added before the search, so they are present
      // whenever the search succeeds.
      model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);
      model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);
      model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);
      model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);

      Calib18 rule = getObjectForSearch(request);
      // The probe stays in the model as "calib18Search" so the form can redisplay the criteria
      // that were entered.
      model.put("calib18Search", rule);
      ActionDTO actionDTO = new ActionDTO();
      actionDTO.setOperationType("SEARCH");
      actionDTO.setObject(rule);
      List calib18List = (List) this.dispatch.dispatchRequest(actionDTO, "calib18Action");
      model.put("calib18List", calib18List);
      // page returns the map used from here on, so the model is reassigned; "calib18List" names
      // the entry to page and "QueryCalib18List" is passed as its key.
      model = PaginationController.page(request, "QueryCalib18List", model, "calib18List");

      DecisionRule decisionrule = geDecisionResultForSearch(request);
      model.put("decisionRuleSearch", decisionrule);

      return new ModelAndView(this.getFormView(), model);
    } catch (Exception e) {
      e.printStackTrace();
      model = new HashMap();
      model.put("errorMsg", e.getMessage());
      model.put("exception", StringUtil.getThrowableString(e));
      return new ModelAndView("/common/error_msg", model);
    }
  }

  /**
   * DTOBuilder copies request fields first, then userDept from WebCacheUtil is set, so it
   * overrides any userDept the request carried.
   */
  private Calib18 getObjectForSearch(HttpServletRequest request) throws Exception {
    Calib18 obj = new Calib18();
    DTOBuilder.setDTOValue(request, obj);
    obj.setUserDept(WebCacheUtil.getUserDept(request));

    return obj;
  }

  /**
   * Fills a DecisionRule from the same parameters; here it is only placed in the model and never
   * dispatched.
   */
  private DecisionRule geDecisionResultForSearch(HttpServletRequest request) throws Exception {
    DecisionRule obj = new DecisionRule();
    DTOBuilder.setDTOValue(request, obj);

    return obj;
  }
}
