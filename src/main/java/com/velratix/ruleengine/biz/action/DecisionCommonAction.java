/*
 * Serves one shared lookup: for operation type SEARCH1 it returns the dept-maintain list from the
 * common service, filtered by the DecisionDeptMaintain payload; any other type returns null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionDeptMaintain;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 描述 类DecisionCommonAction.java的实现描述：通用Action
 */
public class DecisionCommonAction extends AbstractAction {

	public Object perform(Object arg) throws BusinessServiceException {
		final ActionDTO actionDTO = (ActionDTO) arg;
		Object returnObject = null;
		// The key is SEARCH1, not SEARCH, so a caller sending SEARCH gets null.
		if (StringUtils.equals("SEARCH1", actionDTO.getOperationType())) {
			List<DecisionDeptMaintain> deptMainList = serviceManager
					.getDecisionCommonService().getDecDeptMainList((DecisionDeptMaintain) actionDTO.getObject());
			returnObject = deptMainList;
		}
		return returnObject;
	}

}
