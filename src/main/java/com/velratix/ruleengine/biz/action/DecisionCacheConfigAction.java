/*
 * Dispatches DecisionCacheConfig requests from an ActionDTO to the cache config service by
 * operation code, and adds a CACHEREFRESH code that goes instead to the service returned by
 * getExecuteNewRuleService.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class DecisionCacheConfigAction extends AbstractAction {

	@Override
	public Object perform(Object input) throws BusinessServiceException {
		ActionDTO dto = (ActionDTO) input;
		if (StringUtils.equals("SEARCH", dto.getOperationType())) {
			return serviceManager.getDecisionCacheConfigService()
					.getDecisionCacheConfigList(
							(DecisionCacheConfig) dto.getObject());
		} else if (StringUtils.equals("INSERT", dto.getOperationType())) {

			serviceManager.getDecisionCacheConfigService().insert(
					(DecisionCacheConfig) dto.getObject());

		} else if (StringUtils.equals("DELETE", dto.getOperationType())) {
			// DELETE expects an array of DecisionCacheConfig; a single object payload fails the
			// cast.
			serviceManager.getDecisionCacheConfigService().delete(
					(DecisionCacheConfig[]) dto.getObject());

		} else if (StringUtils.equals("UPDATE", dto.getOperationType())) {
			serviceManager.getDecisionCacheConfigService().update(
					(DecisionCacheConfig) dto.getObject());
		} else if (StringUtils.equals("VIEW", dto.getOperationType())) {
			return serviceManager.getDecisionCacheConfigService().getById(
					(String) dto.getObject());
		} else if (StringUtils.equals("CACHEREFRESH", dto.getOperationType())) {
			// CACHEREFRESH passes the String payload to reloadNewRule and, like the write
			// branches, returns null, so the caller gets nothing back about what was reloaded.
			serviceManager.getExecuteNewRuleService().reloadNewRule((String) dto.getObject());
		}
		return null;
	}

}
