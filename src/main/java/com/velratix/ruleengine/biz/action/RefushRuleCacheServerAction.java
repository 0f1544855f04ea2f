/*
 * Passes the ActionDTO's String map to refushRuleCache on the server configuration service and
 * returns its result, ignoring the operation type entirely.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.Map;

/**
 * @description 服务集群的更新一个规则缓存
 */
public class RefushRuleCacheServerAction extends AbstractAction{

	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO actionDTO = (ActionDTO)request;
		return serviceManager.getServerConfService().refushRuleCache((Map<String, String>)actionDTO.getObject());
	}
}
