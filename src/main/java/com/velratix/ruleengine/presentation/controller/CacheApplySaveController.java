/*
 * Saves a new cache refresh apply batch. It collects the first refresh row and each added row,
 * named by a save_id suffix. Cache types go into a list, and rule IDs (CA3) or calibration types
 * (CA8) go into two 15-slot arrays, all stored on one ApplyBatchDefine. Two dispatches to
 * cacheRefreshApplyListAction must run in order: ADD_CACHE_APPLY_LIST returns the new batch ID,
 * which is set before ADD_CACHE_APPLY_LIST_INFO runs. Failures inside the try show the alert error
 * view.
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

/**
 * 业务功能概要：保存缓存申请 说明：保存缓存申请
 *
 * @see com.velratix.tpfa.app.web.AbstractViewController
 */
public class CacheApplySaveController extends AbstractViewController {
	/**
	 * 缓存申请保存处理
	 */
	@SuppressWarnings("unchecked")
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		Map model = new HashMap();
		List cacheTypes=new ArrayList();
		// 下标0为初次缓存刷新，其后依次为页面上追加的缓存刷新
		String[] calibTypes=new String[15];
		// Slot 0 of ruleIds and calibTypes belongs to the first row, and slot i+1 belongs to the
		// i-th save_id entry. So at most 14 save_id entries fit, and a higher index throws into
		// the error view.
		String[] ruleIds=new String[15];
		ApplyBatchDefine applyBatchDefine = new ApplyBatchDefine();
		// The session lookups sit outside the try, so a failure here leaves the method instead of
		// reaching the error view.
		applyBatchDefine.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		applyBatchDefine.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		try {
			String batchName = request.getParameter("batchName");
			applyBatchDefine.setBatchName(batchName);

			
			// 保存缓存申请单的部门
			String department = request.getParameter("departmentCode");
			// 取得缓存刷新的缓存类型
			String cacheTypeConstant = request.getParameter("cacheType");
			//判断当前缓存刷新类型:如果为规则缓存加入当前使用的规则集ID
			if(cacheTypeConstant.equals("CA3")){
				// Only CA3 reads a ruleId and only CA8 reads calibTypes; other types leave slot 0
				// null. A missing cacheType parameter makes equals throw, and the catch reports
				// it.
				String ruleIdConstant = request.getParameter("ruleId");
				ruleIds[0] = ruleIdConstant;
			}else{
				ruleIds[0]=null;
			}
			//判断当前缓存刷新类型:如果为校准数据缓存加入保存选择的校准数据
			if(cacheTypeConstant.equals("CA8")){
				String calibTypesConstant = request.getParameter("calibTypes");
				calibTypes[0] =  calibTypesConstant;
			}else{
				calibTypes[0]=null;
			}
			//添加初次缓存刷新的缓存类型
			cacheTypes.add(cacheTypeConstant);
			// 获取页面上checkbox的Name
			String[] saveIdAry = request.getParameterValues("save_id");
			
			// 判断checkbox上勾选项是否为空
			if (saveIdAry != null) {
				// Blank save_id entries are skipped. The array slot used for a row still follows
				// the entry's position in save_id, not its position in cacheTypes.
				for (int i = 0; i < saveIdAry.length; i++) {
					if (StringUtil.isNotEmpty(saveIdAry[i])) {
						// 提取页面上缓存刷新的缓存类型
						String index = saveIdAry[i].substring(5);
						// substring(5) drops the first five characters, and the rest is the row
						// suffix. For example, a value whose sixth character on is "3" reads
						// cacheType3, calibTypes3 and ruleIdDynamic3. A value shorter than five
						// characters throws.
						String cacheType = request.getParameter("cacheType"+index);
						//判断当前缓存刷新类型:如果为校准数据缓存加入保存选择的校准数据
						if (cacheType.equals("CA8")) {
							String calibType = request.getParameter("calibTypes"+index);
							calibTypes[i+1] = calibType;
						}
						//判断当前缓存刷新类型:如果为规则缓存加入当前使用的规则集ID
						if (cacheType.equals("CA3")) {
							String ruleId = request.getParameter("ruleIdDynamic"+index);
							ruleIds[i+1] = ruleId;
						}
						
						cacheTypes.add(cacheType);
					}
				}
			}
			
			
			// department, the type list and both arrays are set only after all rows were read, so
			// a failure while reading rows dispatches nothing.
			applyBatchDefine.setDepartment(department);
			applyBatchDefine.setCacheTypeArray(cacheTypes);
			applyBatchDefine.setCalibTypeArray(calibTypes);
			applyBatchDefine.setRuleIds(ruleIds);
		
			ActionDTO action = new ActionDTO();
			action.setOperationType("ADD_CACHE_APPLY_LIST");
			action.setObject(applyBatchDefine);
			// 调用Service处理
			String id = (String)dispatch.dispatchRequest(action,"cacheRefreshApplyListAction");
			// The returned ID goes onto the same object the action holds, which is how the second
			// call learns which batch to attach its rows to.
			applyBatchDefine.setApplyBatchID(id);
			// operationType
			action.setOperationType("ADD_CACHE_APPLY_LIST_INFO");
			// 调用Service处理
			dispatch.dispatchRequest(action,"cacheRefreshApplyListAction");

		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg_alert", model);
		}

		return new ModelAndView(this.getFormView(), model);
	}

}
