/*
 * Shows the detail of one calib. It requires a non-blank calibId and builds a Calib carrying the
 * id, calibType and validFlag. That Calib is dispatched as a VIEW to calibAction. The returned
 * Calib and the CalibDimensionality for calibType are put into the model for the form view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 查看口径详细的controller。
 */

public class NewSaleCalibViewController extends BaseController {
    /**
     * 得到页面请求的处理方法，查询Calib对象并返回处理的结果。
     *
     * @param request  用户传过来的请求
     * @param response
     * @return 包含Calib对象的视图。
     * @throws Exception
     */
    @Override
    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            String objectId = request.getParameter("calibId");
            String calibType=request.getParameter("calibType");
            String validFlag=request.getParameter("validFlag");
            // validFlag is stored before validation, so it also reaches the error page when the id
            // check fails.
            model.put("validFlag",validFlag);
            // A whitespace-only id such as "  " counts as missing after trim.
            if (objectId == null || objectId.trim().equals("")) {
                throw new WebException("无效编号");
            }
            Calib calib=new Calib();
            calib.setCalibId(objectId);
            calib.setCalibType(calibType);
            calib.setValidFlag(validFlag);
            ActionDTO actionDTO1 = new ActionDTO();
            actionDTO1.setOperationType("VIEW");
            actionDTO1.setObject(calib);
            Calib obj =(Calib)dispatch.dispatchRequest(actionDTO1,"calibAction");
            model.put("calib", obj);
            // The dimension lookup runs after the VIEW dispatch, so a failing dispatch skips it.
            CalibDimensionality cd = WebCacheUtil.getCalibDimen(request,calibType);
            model.put("calibDimen",cd);
            return new ModelAndView(getFormView(), model);
        }
        catch (Exception e) {
			e.printStackTrace();	
			// The existing model is kept, so the error view also receives validFlag and, if it was
			// already set, calib.
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}

    }
}
