/*
 * Shows one calibration record by id. handle reads the calibId parameter and rejects a missing or
 * blank value. It then sends a VIEW ActionDTO carrying that id string to calib16Action through the
 * inherited dispatch, and puts the returned Calib16 under "calib16" for the form view. Failures,
 * including the blank-id WebException, end on the shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib16;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * <p>Title: 校准口径管理</p>
 */

public class Calib16ViewController extends BaseController{
  /**
   * 根据ID获取实例对象
   * @param request 参数
   * @param response 参数
   * @return 返回页面ModelAndView
   * @throws Exception 可能抛出的异常
   */
  @Override
  protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
	  Map model = new HashMap();
	    try {
	      String objectId = request.getParameter("calibId");
	      // A whitespace-only id such as "  " counts as blank because trim() leaves an empty
	      // string; the WebException thrown here is caught below and its message is shown on the
	      // error page.
	      if (objectId == null || objectId.trim().equals("")) {
	        throw new WebException("无效编号");
	      }

	      ActionDTO viewAction = new ActionDTO();
		  viewAction.setOperationType("VIEW");
		  viewAction.setObject(objectId);

		  Calib16 obj = (Calib16)dispatch.dispatchRequest(viewAction,"calib16Action");

	      model.put("calib16", obj);
	      return new ModelAndView(getFormView(), model);
	    } catch (Exception e) {
	      e.printStackTrace();
	      model.put("errorMsg", e.getMessage());
	      model.put("exception", StringUtil.getThrowableString(e));
	      return new ModelAndView("/common/error_msg", model);
	    }
  }

}
