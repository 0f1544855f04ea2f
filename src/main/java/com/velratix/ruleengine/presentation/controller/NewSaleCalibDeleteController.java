package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.util.AggregatedSearchSupport;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 期交口径删除操作，可以同时删除多条记录
 *
 */
public class NewSaleCalibDeleteController extends BaseController {
	
    /**
     * the service object from spring container, which can find the UserActionService by corresponded name.
     */
    private AggregatedSearchSupport aggregatedSearchSupport;

    /**
     * @return the aggregatedSearchSupport which can find the defined UserActionService from spring container
     */
    public AggregatedSearchSupport getAggregatedSearchSupport() {
        return aggregatedSearchSupport;
    }

    /**
     * @param aggregatedSearchSupport the aggregatedSearchSupport to set
     */
    public void setAggregatedSearchSupport(
            AggregatedSearchSupport aggregatedSearchSupport) {
        this.aggregatedSearchSupport = aggregatedSearchSupport;
    }

    /**
     * Handle the request and get qualified final model(something which can be used in view) .
     *
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @return resultant final model: something which can be used in view
     * @throws Exception throw exception that caused in Controller
     */
	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		 Map model = new HashMap();
	     // Both audit fields take the principal id of the user in the session, read before the try
	     // block.
	     String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
	     String deletedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
		 try{
		     	// Every checked row submits an objectId, and the whole set is sent in one DELETE
		     	// dispatch.
		     	String[] calibIds = request.getParameterValues("objectId");
		     	String calibType=request.getParameter("calibType");
		     	// calibType is checked before the ids because getCalibArrs builds the lookup
		     	// statement name from it.
		     	if(CommonFunctions.isEmpty(calibType)){
		     		throw new WebException("口径类型不能为空。");
		     	}
		        if (calibIds == null || calibIds.length <= 0) {
		            throw new WebException("没有选中要删除的对象");
		        }
		        // Each selected id is reloaded first, so a list of n ids runs n lookups before the
		        // DELETE is dispatched.
		        Calib[] objs = getCalibArrs(calibIds,calibType,updatedBy,deletedBy);
		        ActionDTO actionDTO = new ActionDTO();
		        actionDTO.setOperationType("DELETE"); 
		        actionDTO.setObject(objs);
		        dispatch.dispatchRequest(actionDTO,"calibAction");
		        return new ModelAndView(getFormView(),model);
		}catch(Exception e){
			e.printStackTrace();
			// On failure this controller returns its own form view with errorMsg and exception in
			// a fresh model, instead of the shared error page.
			model =  new HashMap();
        	model.put("errorMsg",e.getMessage());
        	model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView(getFormView(), model);
		}
	}
	
	/**
	 * 得到删除口径的数组。
	 * @param calibIds
	 * @param calibType
	 * @return
	 */
	private Calib[] getCalibArrs(String[] calibIds,String calibType,String updatedBy,String deletedBy){
		Calib[] objs = new Calib[calibIds.length];
		// The statement name is built from calibType; for example, calibType "2" gives
		// "calib2.searchById".
		String sql = new StringBuilder("calib").append(calibType).append(".searchById").toString();
        for (int i = 0; i < calibIds.length; i++) {
            objs[i] = new Calib();
            objs[i].setCalibId(calibIds[i]);
            // The loaded record replaces the placeholder that held only the id, so the audit
            // fields and calibType below are set on the full record.
            objs[i] = (Calib) aggregatedSearchSupport.dispatchRequest(sql, objs[i],false);
            objs[i].setUpdatedBy(updatedBy);
            objs[i].setDeletedBy(deletedBy);
            objs[i].setCalibType(calibType);
        }
        return objs;
	}

}
