/*
 * Collects edited and newly added gather configuration rows from one form post and saves them in a
 * single batch dispatch to gatherConfAction. Each save_id value names a row, and its other fields
 * come from parameters whose names join a prefix with that id. The current user is recorded as
 * both creator and updater. The alert error view is returned on any exception, the form view
 * otherwise.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;
import com.velratix.tpfa.app.web.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.servlet.ModelAndView;

public class GatherConfSaveController extends AbstractViewController {

	
	protected ModelAndView  handleRequestInternal(HttpServletRequest  request,HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try{
			String userId = UserUtil.getUserId(request);
			
			
			List  gatherConfList = new ArrayList();
			
			String[] saveIdAry = request.getParameterValues("save_id");
			
			if(saveIdAry!=null){
				
				for(int i=0;i<saveIdAry.length;i++){
					// Empty ids are skipped, so they add no object to the batch.
					if(StringUtils.isNotEmpty(saveIdAry[i])){
						GatherConfDefine tempObj = new GatherConfDefine();
						// Ids starting with temp_ mark rows that have no stored id yet. The part
						// after the five-character prefix keys the temp_save_ fields and no
						// gatherId is set; for example, temp_3 reads temp_save_gatherName_3.
						if(saveIdAry[i].startsWith("temp_")){
							String tempId = saveIdAry[i].substring(5);
							
							String[] gatherType1 = request.getParameterValues("temp_save_gatherType_"+tempId);
					    	String gatherType="";
					    	// Several gatherType values are joined with semicolons and no trailing
					    	// one, so A, B, C gives A;B;C. The setter runs on each pass, so the
					    	// last pass stores the full string; with no values the type is never
					    	// set.
					    	for(int j=0;gatherType1!=null&&j<gatherType1.length;j++){
					    		if( j==gatherType1.length-1){
					    			gatherType=gatherType+gatherType1[j];
					    		}else{
					    			gatherType=gatherType+gatherType1[j]+";";
					    		}
					    		tempObj.setGatherType(StringUtils.trimToEmpty(gatherType));
					    	}
							
					    	tempObj.setGatherName(StringUtils.trimToEmpty(request.getParameter("temp_save_gatherName_"+tempId)));
							tempObj.setGatherDepict(StringUtils.trimToEmpty(request.getParameter("temp_save_gatherDepict_"+tempId)));
							tempObj.setGatherAuthority(StringUtils.trimToEmpty(request.getParameter("temp_save_gatherAuthority_"+tempId)));
							
						}else{
							// Existing rows keep their id and read fields named save_ plus the
							// field plus that id, for example save_gatherName_7.
							tempObj.setGatherId(saveIdAry[i]);
							String[] gatherType1 = request.getParameterValues("save_gatherType_"+saveIdAry[i]);
					    	String gatherType="";
					    	for(int j=0;gatherType1!=null&&j<gatherType1.length;j++){
					    		if( j==gatherType1.length-1){
					    			gatherType=gatherType+gatherType1[j];
					    		}else{
					    			gatherType=gatherType+gatherType1[j]+";";
					    		}
					    		tempObj.setGatherType(StringUtils.trimToEmpty(gatherType));
					    	}
							tempObj.setGatherName(StringUtils.trimToEmpty(request.getParameter("save_gatherName_"+saveIdAry[i])));
							tempObj.setGatherDepict(StringUtils.trimToEmpty(request.getParameter("save_gatherDepict_"+saveIdAry[i])));
							tempObj.setGatherAuthority(StringUtils.trimToEmpty(request.getParameter("save_gatherAuthority_"+saveIdAry[i])));
						}
						tempObj.setCreatedBy(userId);
						tempObj.setUpdatedBy(userId);
						gatherConfList.add(tempObj);
					}
				}
			}
			
			ActionDTO action = new ActionDTO();
			action.setOperationType("ACTION_METHOD_SERVER_BITCH_SAVE");
			action.setObject(gatherConfList);
			dispatch.dispatchRequest(action,"gatherConfAction");

		}catch(Exception e){
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception",StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg_alert",model);
		}
		return new ModelAndView(getFormView(), model);
	}
	
	
}
