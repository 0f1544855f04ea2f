/*
 * Searches line sale records and pages the result. A LineSale filled from request parameters and
 * limited to the user's department is dispatched as SEARCH to lineSaleAction. The returned list
 * goes into the model, and PaginationController.page reworks that model under the
 * "QueryLineSaleList" key. Unlike most controllers here, handle has no catch, so exceptions
 * propagate to the caller.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.LineSale;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class LineSaleSearchController
  extends BaseController
{
  protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    Map model = new HashMap();
    
    LineSale lineSale = getObjectForSearch(request);
    model.put("lineSaleSearch", lineSale);
    
    ActionDTO actionDTO = new ActionDTO();
    request.getParameter("userName");
    
    request.getParameter("userAccount");
    
    actionDTO.setOperationType("SEARCH");
    actionDTO.setObject(lineSale);
    List lineSaleList = (List)this.dispatch.dispatchRequest(actionDTO, "lineSaleAction");
    model.put("lineSaleList", lineSaleList);
    // page returns the model that is rendered, so its result replaces the local map.
    model = PaginationController.page(request, "QueryLineSaleList", model, "lineSaleList");
    
    return new ModelAndView(getFormView(), model);
  }
  
  private LineSale getObjectForSearch(HttpServletRequest request)
    throws Exception
  {
    LineSale obj = new LineSale();
    DTOBuilder.setDTOValue(request, obj);
    
    // Set after DTOBuilder has copied the request values, so it overrides any userDept sent by the
    // client.
    obj.setUserDept(WebCacheUtil.getUserDept(request));
    return obj;
  }
}
