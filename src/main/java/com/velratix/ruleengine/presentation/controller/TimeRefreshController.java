/*
 * Runs a cache refresh for one application batch with three ordered calls to
 * cacheRefreshApplyListAction. With the batch id set on an ApplyBatchDefine, it first changes the
 * batch state and then fetches the batch's application details. It then sends both, in a map, for
 * CACHE_APPLY_TIME_REFRESH. A blank or missing id returns the form view and makes no calls.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class TimeRefreshController extends AbstractViewController
{
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        Map model = new HashMap();
        Map map = new HashMap(); //应用变更后调后台action方法所需map类型参数
        List applyDetail = new ArrayList();//考虑应用批次对应多个应用的情况
        
        ApplyBatchDefine applyBatchDefine = new ApplyBatchDefine();
        // The current principal id is read outside the try, so an exception here leaves the method
        // and does not produce the error view.
        applyBatchDefine.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
        applyBatchDefine.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
        
        try
        {
            ActionDTO action = new ActionDTO();

            // 应用批次ID，主键
            String applyBatchID = request.getParameter("applyBatchId");
            // Whitespace-only ids count as missing, e.g. "  " returns early with an empty model.
            if (applyBatchID == null || applyBatchID.trim().equals(""))
            {
                return new ModelAndView(getFormView(), model);
            }
            
            // 设置应用批次ID
            applyBatchDefine.setApplyBatchID(applyBatchID);
            // The same ActionDTO is reused: the batch object stays set for the first two
            // operations and only the operation type changes between them.
            action.setObject(applyBatchDefine);
            action.setOperationType("CHANGE_BATCH_STATE");
            //更改应用批次状态
            this.dispatch.dispatchRequest(action, "cacheRefreshApplyListAction");
            
            
            action.setOperationType("SEARCH_CACHE_APPLY_INFO");
            applyDetail = (List) this.dispatch.dispatchRequest(action, "cacheRefreshApplyListAction");
            map.put("applyDetail", applyDetail);
            map.put("applyBatchDefine",applyBatchDefine);
            
            /***********按应用批次刷新缓存*************/
            action.setObject(map);
            // The map holds the detail list under applyDetail and the batch under
            // applyBatchDefine, and it replaces the batch as the DTO object for this last call.
            action.setOperationType("CACHE_APPLY_TIME_REFRESH");
            this.dispatch.dispatchRequest(action, "cacheRefreshApplyListAction");
           
        }
        catch (Exception e)
        {
            e.printStackTrace();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
             return new ModelAndView("/common/error_msg", model);
        }

        return new ModelAndView(getFormView(), model);
    }

}
