/*
 * Validates a comma-separated list of batch ids and loads those batches for the operation page.
 * codeDisplay is a configured property copied into every model, while effective is only held
 * through its accessors. The ids are split, collected into a list stored in a map under batchIds,
 * and dispatched as VIEW_BATCH to newSaleDecisionRuleBatchAction. The resulting list and the raw
 * id string go to the form view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 接收批次操作请求的对象，对于批次进行进一步的判断。
 */
public class NewSaleDRBatchOperateBatchInputController extends BaseController {
	/** 代码的显示模式。 */
	private String codeDisplay = "";
	/** 操作状态 */
	private String effective = "";
	
	/**
	 * @return 操作状态获得的字段
	 */
	public String getEffective() {
		return effective;
	}

	/**
	 * @param effective 操作状态设置的字段
	 */
	public void setEffective(String effective) {
		this.effective = effective;
	}

	/**
	 * @return 代码的显示模式获得的字段。
	 */
	public String getCodeDisplay() {
		return codeDisplay;
	}

	/**
	 * @param codeDisplay 代码的显示模式设置的字段。
	 */
	public void setCodeDisplay(String codeDisplay) {
		this.codeDisplay = codeDisplay;
	}

	/**
	 * 处理用户发过来的请求，校验选中的批次，如果没有选中抛出异常；否则查询这些批次的信息并跳转到操作页面。
	 * <p>
	 * 
	 * @param request
	 *            从页面传过来的请求。
	 */
	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		Map map = new HashMap();
		boolean controlFlag = false;
		// This is put before the try, so the error page also receives codeDisplay.
		model.put("codeDisplay", this.getCodeDisplay());
		try {
			String oprFlag = request.getParameter("oprFlag");
			model.put("oprFlag", oprFlag);
			String batchIds = request.getParameter("batchIds");
			
			List batchIdls = new ArrayList();
			
			// An empty batchIds parameter stops here with the message asking the user to select
			// batches.
			if(CommonFunctions.isEmpty(batchIds)){
				throw new WebException("请选中需要导入的批次！");
			}
			// For example "12,34" gives two ids, while a value of only commas gives none, which
			// skips the lookup and renders the page without decisionRuleBatchs.
			String [] batchId = batchIds.split(",");
			
			if(batchId !=null && batchId.length>0){
				for (int i = 0; i < batchId.length; i++) {
					batchIdls.add(batchId[i]);
				}
				map.put("batchIds",batchIdls);
				List list= getSelectByBatchId(map);
				
				model.put("decisionRuleBatchs",list);
				// The original comma-separated string is echoed back, not the list.
				model.put("batchIds", batchIds);
			}
			
		} catch (Exception e) {
			e.printStackTrace();	
			// The model is not reset, so codeDisplay and oprFlag stay alongside the error.
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
			
		}

		return new ModelAndView(getFormView(), model);
	}
	
	/**
	 * Sends the map holding the id list as a VIEW_BATCH request and casts the dispatcher's result
	 * to List.
	 */
	private List getSelectByBatchId(Map map){
		 ActionDTO actionDTO = new ActionDTO();
	     actionDTO.setOperationType("VIEW_BATCH"); 
	     actionDTO.setObject(map);
	     List list=(List)dispatch.dispatchRequest(actionDTO,"newSaleDecisionRuleBatchAction");
	     return list;
	}
}
