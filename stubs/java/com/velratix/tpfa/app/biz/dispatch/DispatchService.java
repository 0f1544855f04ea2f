/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.biz.dispatch;

import com.velratix.tpfa.app.biz.action.IAction;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;

public class DispatchService implements IDispatchService, BeanFactoryAware {

	private BeanFactory beanFactory;

	@Override
	public void setBeanFactory(BeanFactory beanFactory) {
		this.beanFactory = beanFactory;
	}

	@Override
	public Object dispatchRequest(Object request, String actionName) {
		IAction action = (IAction) beanFactory.getBean(actionName);
		try {
			return action.perform(request);
		} catch (RuntimeException e) {
			throw new DispatchServiceException(e);
		}
	}
}
