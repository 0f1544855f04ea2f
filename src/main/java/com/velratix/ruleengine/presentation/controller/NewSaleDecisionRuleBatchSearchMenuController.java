/*
 * Prepares the batch search page. It requires a non-empty, comma-separated businessTypes parameter
 * and keeps only the BUS_TYPE_MAP entries whose keys appear in it. That subset and the business
 * line type map go to the form view. An empty parameter raises a WebException, which, like any
 * other failure, is shown on /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.util.Constants;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class NewSaleDecisionRuleBatchSearchMenuController extends BaseController {


    protected ModelAndView handle(HttpServletRequest request,
                               HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        try {
            String businessTypes = request.getParameter("businessTypes");
            if(CommonFunctions.isEmpty(businessTypes)){
                throw new WebException("业务类型不能为空。");
            }
            String[] businessType = businessTypes.split(",");

            Map businessTypeMap = new HashMap();
            Map temp = ContantsCharater.BUS_TYPE_MAP;
            Iterator it = temp.keySet().iterator();
            // The outer loop runs over map keys and the inner loop over tokens, with exact
            // comparison. So "A,A" yields one entry, and an unknown token is ignored.
            while(it.hasNext()){
                String key = (String) it.next();
                for(int i =0; i< businessType.length; i ++){
                    if(businessType[i].equals(key)){
                        businessTypeMap.put(key,temp.get(key));
                        break;
                    }
                }
            }
            model.put("bussinessLineTypeMap", Constants.bussinessLineTypeMap);
            model.put("businessTypeMap", businessTypeMap);

            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            // The model is replaced so the error page sees only errorMsg and the exception text,
            // not the partly built maps.
            model = new HashMap();

            model.put("errorMsg", e.getMessage());
            model.put("exception",
                    StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg",model);
        }

    }


}
