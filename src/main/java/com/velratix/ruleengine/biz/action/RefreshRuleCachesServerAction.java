/*
 * Passes the ActionDTO's String-to-String map to the server configuration service's
 * refreshRuleCaches and returns its result unchanged; no operation type is checked.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.Map;

/**
 * @description 刷新服务集群的规则缓存
 */
public class RefreshRuleCachesServerAction extends AbstractAction{

	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO actionDTO = (ActionDTO)request;
		return serviceManager.getServerConfService().refreshRuleCaches((Map<String, String>)actionDTO.getObject());
	}

}
