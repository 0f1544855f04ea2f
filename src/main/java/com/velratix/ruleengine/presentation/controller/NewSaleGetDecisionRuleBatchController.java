/*
 * Answers a JSONP request with decision-rule batches for a set of business types and department
 * codes. handle splits the semicolon-separated bussinessTypes and looks up the calibration
 * dimension for calibType. Only when that dimension's business type string is exactly
 * "W1,W2,W3,W4" does it run one SEARCH through getList for each requested type, storing each list
 * under its own key. The map is serialised with json-lib, wrapped in the callback name and written
 * directly, so the method returns null. Errors return the shared error view instead.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.springframework.web.servlet.ModelAndView;

public class NewSaleGetDecisionRuleBatchController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // There is one result slot for each of the business types W1 to W4. A slot is filled only
        // when that type is requested.
        List list1 = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        
        Map model = new HashMap();
        Map map = new HashMap();
        try {
            String bussinessTypes = request.getParameter("bussinessTypes");
            String depCodes = request.getParameter("departmentCodes");
            String bussinessLineType = request.getParameter("businessRuleLineType");
            String calibType = request.getParameter("calibType");
            String callback = request.getParameter("jsoncallback");
            // keep only characters valid in a JavaScript function name
            if (callback != null) {
                // Removes every character that is not a word character, dollar sign or dot, so
                // "cb<x>" becomes "cbx".
                callback = callback.replaceAll("[^\\w$.]", "");
            }
            CalibDimensionality cd = WebCacheUtil.getCalibDimen(request, calibType);
            // With no business types given, the response is the callback wrapped around an empty
            // JSON object, and the calibration business type is never checked.
            if (CommonFunctions.isEmpty(bussinessTypes)) {
                response.setContentType("application/json;charset=GBK");
                response.getWriter().write(
                        callback + "(" + JSONObject.fromObject(map).toString() + ")");
                return null;
            }
            // Splitting on ";" means "W1;W3" requests only the subject and priority lists. Any
            // type other than W1 to W4 adds nothing.
            List bussinessTypels = Arrays.asList(bussinessTypes.split(";"));
            if (cd.getCalibBusinessType() == null || cd.getCalibBusinessType().equals("")) {
                throw new WebException("口径业务类型不能为空");
            } else {
                // The whole string must match. A calibration type such as "W1,W2" or "W2,W1,W3,W4"
                // fills no lists, so the empty map is written.
                if (cd.getCalibBusinessType().equals("W1,W2,W3,W4")){
                    if (bussinessTypels.contains("W1")) {
                        list1 = getList(depCodes, "W1",bussinessLineType);
                        map.put("subjectRule", list1);
                    }
                    if (bussinessTypels.contains("W2")) {
                        list2 = getList(depCodes, "W2",bussinessLineType);
                        map.put("deliverRule", list2);
                    }
                    if (bussinessTypels.contains("W3")) {
                        // The W3 and W4 searches pass a null business line type. W1 and W2 use the
                        // request's businessRuleLineType.
                        list3 = getList(depCodes, "W3",null);
                        map.put("priorityRule", list3);
                    }
                    if (bussinessTypels.contains("W4")) {
                        list4 = getList(depCodes, "W4",null);
                        map.put("followUpRule", list4);
                    }
                }
            }
            response.setContentType("application/json;charset=GBK");
            response.getWriter().write(
                    callback + "(" + JSONObject.fromObject(map).toString() + ")");
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }
    
    /** Get List of decisionRuleBatch by departmentCodes, models group.
     * @param departmentCodes
     * @return
     * @throws Exception
     */
    private List getList(String departmentCodes, String businessType,String bussinessLineType) throws Exception {
        DecisionRuleBatch obj = new DecisionRuleBatch();
        List departCodes = new ArrayList();
        // Department codes are comma-separated here, unlike the semicolon-separated business
        // types, so "D1,D2" gives a two-element list.
        String[] departments = departmentCodes.split(",");
        if (!CommonFunctions.isEmpty(departments)) {
            departCodes = Arrays.asList(departments);
        }
        obj.setDepartmentCodes(departCodes);
        obj.setBusinessType(businessType);
        obj.setBussinessLineType(bussinessLineType);
        // Adds deleted flag "0" to the search criteria, alongside the departments, business type
        // and line type.
        obj.setDeletedFlag("0");
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("SEARCH");
        actionDTO.setObject(obj);
        return (List) dispatch.dispatchRequest(actionDTO,"newSaleDecisionRuleBatchAction");
    }
    
}
