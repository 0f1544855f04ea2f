/*
 * Declares one department query that takes a DecisionDeptMaintain, returns a raw List and throws
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionDeptMaintain;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionCommonBoService {

   /**
    * 查询部门信息.
    * @param decDept
    * @return
    * @throws BusinessServiceException
    */
    public List getDecDeptMainList(DecisionDeptMaintain decDept) throws BusinessServiceException;
}
