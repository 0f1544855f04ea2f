/*
 * Service for decision cache configuration records. It hands insert, list, lookup by id and update
 * to an injected business object. Its only logic of its own is turning an array delete into one
 * business-object call per element, in array order.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionCacheConfigBo;
import com.velratix.ruleengine.biz.service.IDecisionCacheConfigService;
import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.contexton.AbstractContext;

import java.util.List;

public class DecisionCacheConfigServiceImp extends AbstractContext implements IDecisionCacheConfigService{

	private IDecisionCacheConfigBo decisionCacheConfigBo;

	public void setDecisionCacheConfigBo(
			IDecisionCacheConfigBo decisionCacheConfigBo) {
		this.decisionCacheConfigBo = decisionCacheConfigBo;
	}
	
	public void insert(DecisionCacheConfig dsc)
			throws BusinessServiceException {
		decisionCacheConfigBo.insert(dsc);
	}

	public List getDecisionCacheConfigList(DecisionCacheConfig dsc)
			throws BusinessServiceException {
		return decisionCacheConfigBo.getDecisionCacheConfigList(dsc);
	}

	/**
	 * Elements are deleted one call at a time in index order. An exception stops the loop, so the
	 * later elements are not attempted.
	 */
	public void delete(DecisionCacheConfig[] dsc)
			throws BusinessServiceException {
		for(int i=0;i<dsc.length;i++){			
			decisionCacheConfigBo.delete(dsc[i]);
		}
	}

	public DecisionCacheConfig getById(String id) throws BusinessServiceException {
		return decisionCacheConfigBo.getById(id);
	}

	public void update(DecisionCacheConfig dsc) throws BusinessServiceException {
		decisionCacheConfigBo.update(dsc);
	}
}
