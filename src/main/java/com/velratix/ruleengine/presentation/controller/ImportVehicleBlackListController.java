/*
 * Imports vehicle blacklist records from an uploaded spreadsheet. handle puts the department list
 * from WebCacheUtil into the model and has VehicleBlackExcelSupport parse the request into a list
 * of records. It dispatches the whole list as a single INSERT_BATCH action to
 * vehicleBlackListAction. Failures go to the upload-specific error view /common/error_msg_upload
 * rather than the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.util.VehicleBlackExcelSupport;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ImportVehicleBlackListController
  extends BaseController
{
  private VehicleBlackExcelSupport vehicleBlackExcelSupport;
  
  public void setVehicleBlackExcelSupport(VehicleBlackExcelSupport vehicleBlackExcelSupport)
  {
    this.vehicleBlackExcelSupport = vehicleBlackExcelSupport;
  }
  
  protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    Map model = new HashMap();
    try
    {
      // The department list is added first, but the catch replaces the model, so it reaches only
      // the success view.
      List taskList = WebCacheUtil.getDepartmentList(request);
      model.put("departmentList", taskList);
      List tables = getVehicleBlackListByRequest(request, response);
      
      ActionDTO actinDto = new ActionDTO();
      actinDto.setOperationType("INSERT_BATCH");
      actinDto.setObject(tables);
      this.dispatch.dispatchRequest(actinDto, "vehicleBlackListAction");
      
      return new ModelAndView(getFormView(), model);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      
      model = new HashMap();
      model.put("errorMsg", e.getMessage());
      model.put("exception", StringUtil.getThrowableString(e));
      return new ModelAndView("/common/error_msg_upload", model);
    }
  }
  
  private List getVehicleBlackListByRequest(HttpServletRequest request, HttpServletResponse respons)
    throws Exception
  {
    List tables = this.vehicleBlackExcelSupport.ReadExcelFile1(request, respons, "1");
    // A null or empty parse result raises WebException with a no-data message, so an empty list is
    // never dispatched for insert.
    if ((tables == null) || (tables.size() < 1)) {
      throw new WebException("没有要导入的数据。");
    }
    return tables;
  }
}
