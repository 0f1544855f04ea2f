/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.contexton;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

public class ApplicationContexton {

	/** the shared context named factoryKey in the bean-ref file selector */
	public static BeanFactory getFactory(String selector, String factoryKey) {
		return ContextSingletonBeanFactoryLocator.getInstance(selector).useBeanFactory(factoryKey).getFactory();
	}
}
