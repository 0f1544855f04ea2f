/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.biz.dispatch;

public interface IDispatchService {

	/** runs the IAction bean named actionName on request and returns its result */
	Object dispatchRequest(Object request, String actionName);
}
