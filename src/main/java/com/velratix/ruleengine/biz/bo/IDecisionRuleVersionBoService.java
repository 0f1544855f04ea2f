/*
 * Declares insert, list, single lookup and delete for DecisionRuleVersion. Every read and the
 * delete take a String rule id.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionRuleVersionBoService {

	 public void insert(DecisionRuleVersion drv)throws BusinessServiceException;
	 
	 public List getDecisionRuleVersionList(String ruleId)throws BusinessServiceException;
	 
	 public DecisionRuleVersion getDecisionRuleVersionNew(String ruleId)throws BusinessServiceException;
	 
	 /**
	  * Deletes by rule id rather than by a DecisionRuleVersion, so it is keyed the same way as the
	  * two reads above.
	  */
	 public void delete(String ruleId)throws BusinessServiceException;
}
