/*
 * Shows one calibration title, identified by calibId, with calibType and validFlag taken from the
 * request. It builds a Calib carrying those three values and dispatches it as a VIEW to
 * calibAction. It then adds the dimension definition for the same calibType. validFlag is echoed
 * back so the page can pass it on to the previous screen.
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
 * 作用：根据id查看校正标题
 */
public class CalibViewController extends BaseController {
	
	@Override
	protected ModelAndView handle(HttpServletRequest request,HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();

		try {
			//获得页面传来的calibId
            String objectId = request.getParameter("calibId");
            String calibType = request.getParameter("calibType");
            String validFlag = request.getParameter("validFlag");
            //封装上一个页面中的信息为了向上个页面传递值
            model.put("validFlag",validFlag);
            // A null id or one that is all whitespace is rejected; calibType and validFlag are not
            // checked.
            if(objectId == null || objectId.trim().equals("")){
            	throw new WebException("无效编号");
            }
            //构造对象
            Calib calib = new Calib();
            calib.setCalibId(objectId);
            calib.setCalibType(calibType);
            calib.setValidFlag(validFlag);
         
            ActionDTO actionDTO1 = new ActionDTO();
            actionDTO1.setOperationType("VIEW");
            actionDTO1.setObject(calib);
            
	        Calib obj = (Calib)dispatch.dispatchRequest(actionDTO1, "calibAction");  
			model.put("calib", obj);
    		
    		CalibDimensionality cd=WebCacheUtil.getCalibDimen(request, calibType);
            
            //构造其他页面信息 
    		model.put("calibDimen",cd);
			
			return new ModelAndView(getFormView(), model);
		} catch (Exception ex) {
			ex.printStackTrace();
			// This catch reuses the existing model instead of replacing it, so the error page also
			// receives validFlag, and the calib record if it was already loaded.
			model.put("errorMsg", ex.getMessage());
			model.put("exception", StringUtil.getThrowableString(ex));
			return new ModelAndView("/common/error_msg", model);
		}
	}
}
