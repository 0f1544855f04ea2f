/*
 * Builds a Spring HTTP invoker client for the given URL, and the client always implements
 * IRuleExecuteHttpRemote.
 */
package com.velratix.ruleengine.biz.support;

import com.velratix.rule.presentation.remote.IRuleExecuteHttpRemote;

import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

/**
 * 
 *
 * 说明是 规则管理系统生成代理
 * @param <O>
 */
public class ManagerHttpInvokerProxyFactory<O> {

	public O getProxy(String serviceUrl) throws Exception {
		HttpInvokerProxyFactoryBean httpInvokerProxyFactoryBean = new HttpInvokerProxyFactoryBean();
		httpInvokerProxyFactoryBean.setServiceInterface(IRuleExecuteHttpRemote.class);
		httpInvokerProxyFactoryBean.setServiceUrl(serviceUrl);
		// Must run after both setters, because it builds the proxy that getObject returns; the
		// type parameter only sets the cast.
		httpInvokerProxyFactoryBean.afterPropertiesSet();
		return (O)httpInvokerProxyFactoryBean.getObject();
	}
}
