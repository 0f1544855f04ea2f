/*
 * Holds a single BeanFactory, obtained once in a static initializer from
 * ApplicationContexton.getFactory with a classpath XML path; getInstance returns that shared
 * instance.
 */
package com.velratix.ruleengine.util;

import com.velratix.tpfa.app.contexton.ApplicationContexton;

import org.springframework.beans.factory.BeanFactory;

public class ContextCache {
	private static BeanFactory beanFactory = null;

	static {
		beanFactory = ApplicationContexton.getFactory("classpath:com/velratix/ruleengine/biz/beanRefContext.xml",
				"com.velratix.ruleengine.biz");
	}

	/**
	 * 获取bean容器
	 * 
	 * @return
	 *         BeanFactory
	 */
	public static BeanFactory getInstance() {
		return beanFactory;
	}
}
