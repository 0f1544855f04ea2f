/*
 * Runs a filtered search for rule batches and renders one page of the results. The comma-separated
 * businessTypes parameter narrows the shared BUS_TYPE_MAP to the selected entries. Request
 * parameters are bound onto a DecisionRuleBatch, which serves both as the search criteria and as
 * the values echoed back to the form. Optional departmentCode values are added to those criteria.
 * The SEARCH result is then passed to PaginationController, whose returned model replaces the
 * local one.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.util.Constants;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 销售规则包条件查询处理类
 */
public class NewSaleDecisionRuleBatchSearchController extends BaseController {

    protected ModelAndView handle(HttpServletRequest request,
                               HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        try {

            String businessTypes = request.getParameter("businessTypes");
            String[] departmentCodes = request.getParameterValues("departmentCode");

            // A missing businessTypes parameter makes split throw a NullPointerException, and the
            // request ends on the error page.
            String[] businessType = businessTypes.split(",");
            Map businessTypeMap = new HashMap();
            Map temp = ContantsCharater.BUS_TYPE_MAP;
            Iterator it = temp.keySet().iterator();
            // Keys are matched exactly, with no trimming. For example, businessTypes "A, B"
            // against keys A and B keeps only A, because the second token is " B".
            while(it.hasNext()){
                String key = (String) it.next();
                for(int i =0; i< businessType.length; i ++){
                    if(businessType[i].equals(key)){
                        businessTypeMap.put(key,temp.get(key));
                        break;
                    }
                }
            }
            model.put("businessTypeMap", businessTypeMap);

            DecisionRuleBatch batch = getObjectForSearch(request);
            //set back to page

            model.put("decisionRuleBatchSearch", batch);

            model.put("bussinessLineTypeMap", Constants.bussinessLineTypeMap);

            if(!CommonFunctions.isEmpty(departmentCodes)){
                batch.setDepartmentCodes(Arrays.asList(departmentCodes));
                // The page receives the codes as List.toString text, so the values 01 and 02
                // become "[01, 02]".
                model.put("departmentCodes", Arrays.asList(departmentCodes).toString());
            }

            //使用fwk
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("SEARCH");
            actionDTO.setObject(batch);
            List decisionRuleBatchList = (List)dispatch.dispatchRequest(actionDTO, "newSaleDecisionRuleBatchAction");
            model.put("decisionRuleBatchList", decisionRuleBatchList);

            // The model returned by page replaces the local map and is what the view receives.
            model = PaginationController.page(request,"QueryDecisionRuleBatchList",model,"decisionRuleBatchList");

            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();

            model.put("errorMsg", e.getMessage());
            model.put("exception",
                    StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg",model);
        }
    }

    /**
     * DTOBuilder copies request parameters onto a new batch. handle later adds the department
     * codes to this same object and sends it as the SEARCH criteria.
     */
    private DecisionRuleBatch getObjectForSearch(HttpServletRequest request) throws Exception {
        DecisionRuleBatch obj = new DecisionRuleBatch();
        DTOBuilder.setDTOValue(request, obj);

        return obj;
    }

}
