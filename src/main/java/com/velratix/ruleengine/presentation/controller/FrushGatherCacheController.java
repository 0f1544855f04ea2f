/*
 * Builds a page listing gather configurations with their cache items. One SEARCH dispatch to
 * gatherConfAction returns the configurations, then one SEARCH per configuration to
 * gatherCacheConfAction, keyed by its gatherId, fetches the items, which are stored back on that
 * same object. The enriched list goes to the form view; any exception instead renders the shared
 * error view with the message and stack text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class FrushGatherCacheController extends AbstractViewController {
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			ActionDTO action = new ActionDTO();
			action.setOperationType("SEARCH");
			List gatherList = (List) dispatch.dispatchRequest(action, "gatherConfAction");//查出代理人列表
			// A null result skips the enrichment and goes into the model as null, while an empty
			// list makes no further dispatches.
			if(gatherList!=null){
				for(int i=0;i<gatherList.size();i++){
					GatherConfDefine gatherConfDefine = (GatherConfDefine) gatherList.get(i);
					ActionDTO action2 = new ActionDTO();
					action2.setOperationType("SEARCH");
					action2.setObject(gatherConfDefine.getGatherId());
					List cacheList = (List) dispatch.dispatchRequest(action2, "gatherCacheConfAction");//根据代理人ID查询缓存报文项列表
					((GatherConfDefine) gatherList.get(i)).setItemsList(cacheList);
				}
			}
			model.put("gatherList", gatherList);
		} catch (Exception e) {
			e.printStackTrace();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
		return new ModelAndView(getFormView(), model);
	}
}
