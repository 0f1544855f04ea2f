/*
 * Declares one method that takes a RemoteInfo and returns void, so results can reach the caller
 * only through the argument or side effects.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.RemoteInfo;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

public interface IGetRemoteInfoBoService {

    public void getRemoteInfo(RemoteInfo rr) throws BusinessServiceException;
}
