/*
 * Searches user permission records and renders one page of results. The search criteria are bound
 * from request parameters, kept in the model as userPopedomSearch, and sent to userPopedomAction
 * as SEARCH. The result list is stored under userPopedomList and then handed to
 * PaginationController with the QueryUserPopedomList key. On any failure the model is discarded
 * and the common error page is shown.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.UserPopedom;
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

public class UserPopedomSearchController extends BaseController
{
    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception 
    {
        Map model = new HashMap();
        try
        {
            UserPopedom up = getObjectForSearch(request);
            model.put("userPopedomSearch",up);
            // 调用Action对象移交请求
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("SEARCH");
            actionDTO.setObject(up);
            List upList = (List) this.dispatch.dispatchRequest(actionDTO, "userPopedomAction");
            model.put("userPopedomList", upList);
            // 分页处理，设置DTO对象到Model中
            model = PaginationController.page(request, "QueryUserPopedomList", model, "userPopedomList");

            return new ModelAndView(getFormView(), model);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
             return new ModelAndView("/common/error_msg", model);
        }
    }
    
      /**
     * <li>方法说明：获得UserPopedom(Search)
     * <li>参数：HttpServletRequest
     * <li>返回类型：UserPopedom
     * @throws Exception
     */
    private UserPopedom getObjectForSearch(HttpServletRequest request) throws Exception
    {
        // No audit fields are set, unlike the insert and update paths; the criteria consist only
        // of request values.
        UserPopedom obj = new UserPopedom();
        DTOBuilder.setDTOValue(request, obj);
        return obj;
    }
    
}
