/*
 * Imports an apply-batch definition from an uploaded Excel file. It loads the department list and
 * builds a lookup from department text to department name, then hands the request and the lookup
 * to ExcelSupport for parsing. It stamps the current user as creator and updater, and records the
 * batch and its import info through two cacheRefreshApplyListAction dispatches. Errors are caught
 * here and shown on the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.ruleengine.domain.CommonParam;
import com.velratix.ruleengine.util.ExcelSupport;
import com.velratix.ruleengine.util.FileSupport;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class BatchImportController extends BaseController {
	private ExcelSupport excelSupport; //上传excel所需要的
	private FileSupport fileSupport;
	
	public void setExcelSupport(ExcelSupport excelSupport)
	{
		this.excelSupport = excelSupport;
	}
	
	public void setFileSupport(FileSupport fileSupport)
	{
		this.fileSupport = fileSupport;
	}
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		List list = new ArrayList();
		try {
			// The principal id is read directly, because BaseController's login check has already
			// rejected requests without one.
			String  username = (UserSession.getUser(request)).getPrincipal().getPrincipalid();
			final ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("DEPARTMENT_LIST_SEARCH");
			list = (List) this.dispatch.dispatchRequest(actionDTO, "cacheRefreshApplyListAction");
			CommonParam commonParam= new CommonParam();
			 Map map = new HashMap();
			  for (int i = 0; i < list.size(); i++) {
				  commonParam=(CommonParam)list.get(i);
				  // Keys are department display texts and values are their names, so the parser
				  // can look up a department by its text. When two departments share a text, the
				  // later one wins.
				  map.put(commonParam.getText(),commonParam.getName());
                  }
			
			ApplyBatchDefine applyBatch = this.getDecisionTableByRequest(request,response,map);
			
			applyBatch.setCreatedBy(username);
			applyBatch.setUpdatedBy(username);
			//将导入的参数数据插入到数据库
			this.insertApplyBatch(applyBatch);
		
			return new ModelAndView(this.getFormView(), model);

		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	private void insertApplyBatch(ApplyBatchDefine applyBatchDefine) {

		final ActionDTO action = new ActionDTO();
		//将提交参数导入到缓存数据库
		action.setOperationType("ADD_CACHE_APPLY_LIST");
		action.setObject(applyBatchDefine);
		// The first dispatch returns the new batch id, which is set on the same object before the
		// second dispatch, so the import info is recorded against that id. Swapping the two steps
		// would send the import info without an id.
		String id = (String)this.dispatch.dispatchRequest(action, "cacheRefreshApplyListAction");
		
		applyBatchDefine.setApplyBatchID(id);
		
		action.setOperationType("ADD_CACHE_APPLY_IMPORT_INFO");
		this.dispatch.dispatchRequest(action, "cacheRefreshApplyListAction");
	}

	private ApplyBatchDefine getDecisionTableByRequest(HttpServletRequest request,HttpServletResponse response,Map map) throws Exception
	{
		// The parsed definition comes back from ExcelSupport, which receives the response as well
		// as the request and the department lookup.
		ApplyBatchDefine applyBatchDefine =excelSupport.excelAnalysis(request,response,map);
		return applyBatchDefine;
	}
}
