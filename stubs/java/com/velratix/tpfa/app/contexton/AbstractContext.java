/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.contexton;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.InitializingBean;

public abstract class AbstractContext implements BeanFactoryAware, InitializingBean {

	/** the container this bean lives in, for look-ups by bean name */
	protected BeanFactory context;

	@Override
	public void setBeanFactory(BeanFactory beanFactory) {
		this.context = beanFactory;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
	}
}
