/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.biz.action;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;

public interface IAction {

	Object perform(Object request) throws BusinessServiceException;
}
