/*
 * Marks one or more decision rules as deleted for the logged-in user. It builds a DecisionRule for
 * each submitted objectId and sends them together as one DELETE request to decisionRuleAction.
 * When controlFlag is "1", each id is first checked by validateRule. That method searches
 * calibRuleAction for calibration links to the rule and compares how many calibration ids it found
 * with the COUNT result from calibHistoryAction. The first rule that fails stops the whole request
 * before anything is sent for deletion. Errors return to the same form view with the message and
 * stack trace.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleDeleteController extends BaseController {

    /**
     * Only the value "1" turns on the calibration check before deletion; the empty default leaves
     * it off. It must not be null, since handle calls equals on it.
     */
    private String controlFlag = "";

    /**
     * @return Returns the controlFlag.
     */
    public String getControlFlag() {
        return controlFlag;
    }

    /**
     * @param controlFlag
     *            The controlFlag to set.
     */
    public void setControlFlag(String controlFlag) {
        this.controlFlag = controlFlag;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            
            if(UserSession.getUser(request) == null) throw new WebException("用户已超时，请重新登录");

            String[] ruleIds = request.getParameterValues("objectId");

            // A request with no objectId values goes to the else branch and reports an error
            // instead of dispatching an empty delete.
            if(ruleIds != null && ruleIds.length > 0) {
                //对已经使用的规则进行过滤，不去删除
                DecisionRule[] objs = new DecisionRule[ruleIds.length];
                for(int i = 0; i < ruleIds.length; i++){
                    // The check runs per id in submitted order. If the third of three ids is in
                    // use, the method returns at once, no DELETE is sent for any of them, and the
                    // search view shows that id in failureMsg.
                    if(controlFlag.equals("1")&&!validateRule(ruleIds[i])){
                        model.put("failureMsg","规则已被口径使用，不能失效。规则ID："+ruleIds[i]);
                        return new ModelAndView("ruleengine/decisionRule_search",model);
                    }
                    objs[i] = new DecisionRule();
                    objs[i].setRuleId(ruleIds[i]);
                    // Both the updater and the deleter are recorded as the current session
                    // principal id.
                    objs[i].setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
                    objs[i].setDeletedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
                }
    
                ActionDTO actionDTO = new ActionDTO();
                actionDTO.setOperationType("DELETE");
                actionDTO.setObject(objs);
    
                // All rules travel in one array, so the action receives the whole batch in a
                // single call; its return value is not used.
                dispatch.dispatchRequest(actionDTO,"decisionRuleAction");
                return new ModelAndView(getFormView(), model);
            }
            else {
            	throw new WebException("没有选中要失效的规则");
            }

            
        } catch (Exception e) {
            e.printStackTrace();

            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView(getFormView(), model);
        }
    }

    /*
     * 功能： 判断决策规则是否被口径使用
     * 说明： 1、检查该规则是否被索引到，否，返回true
     * 2、口径替换历史数与索引到的口径数一致时可以失效；反之，不能失效
     */
    private boolean validateRule(String ruleId) throws BusinessServiceException{
    	
    	CalibHistory calibHistory;
    	List calibIDList = new ArrayList();
    	List crList;
    	CalibRule calibRule = new CalibRule();
    	calibRule.setRuleId(ruleId);
    	logger.error("ruleId："+ruleId);

        //1.检查该规则是否被索引到，否，允许失效
    	crList = getCalibRule(calibRule);
    	// No calibration links at all means the rule is unused, so it may be deleted.
    	if( crList == null || crList.size() == 0){
    		return true;	
    	}
    	for(int i = 0; i < crList.size(); i++){
    		CalibRule cr = (CalibRule)crList.get(i);
    		// Rows with a null or blank calibration id are skipped, so a rule linked only through
    		// such rows also passes the check at the next size test.
    		if(cr.getCalibId() != null && ! cr.getCalibId().trim().equals("")){
    			calibIDList.add(cr.getCalibId());
    			logger.error("calibIDList"+i+":"+cr.getCalibId());
    		}
    	}
    	if(calibIDList.size()<1)return true;
    	
    	calibHistory = new CalibHistory();
    	calibHistory.setCalibIDList(calibIDList);
    	Integer count = count(calibHistory);
    	logger.error("count:"+count);
    	// Deletion is allowed only when the history count equals the number of collected
    	// calibration ids. For example, ids [A, B] with a count of 2 pass, and the same ids with a
    	// count of 1 fail. A calibration id that appears twice counts twice in the list size.
    	if(count.intValue() == calibIDList.size())return true;
    	
    	return false;
    }
    
    /**
     * Sends the history filter to calibHistoryAction as COUNT. validateRule calls intValue on the
     * result, so a null result would throw there.
     */
    private Integer count(CalibHistory calibHistory){
        ActionDTO action = new ActionDTO();
        action.setOperationType("COUNT");
        action.setObject(calibHistory);
        Integer count=(Integer) dispatch.dispatchRequest(action, "calibHistoryAction");
    	return count;
    }
    
    /**
     * Searches calibRuleAction with a CalibRule on which this code sets only ruleId. The result
     * may be null or empty, and validateRule treats both as "not used".
     */
    private List getCalibRule(CalibRule calibRule) {
        ActionDTO actionDTO=new ActionDTO();
        actionDTO.setOperationType("SEARCH");
        actionDTO.setObject(calibRule);
        List crList = (List)dispatch.dispatchRequest(actionDTO, "calibRuleAction");
        return crList;
	}
}
