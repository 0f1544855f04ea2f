/*
 * Builds a Spring HTTP invoker client for the given URL, and the client always implements
 * IRuleEngineExecuteHttpRemote.
 */
package com.velratix.ruleengine.biz.support;

import com.velratix.ruleengine.presentation.remote.IRuleEngineExecuteHttpRemote;

import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

/**
 * 规则引擎生成客户端
 * @param <O>
 */
public class HttpInvokerProxyFactory<O> {
	
	public O getProxy(String serviceUrl) throws Exception {
		HttpInvokerProxyFactoryBean httpInvokerProxyFactoryBean = new HttpInvokerProxyFactoryBean();
		httpInvokerProxyFactoryBean.setServiceInterface(IRuleEngineExecuteHttpRemote.class);
		httpInvokerProxyFactoryBean.setServiceUrl(serviceUrl);
		// Must run after both setters, because it builds the proxy that getObject returns; the
		// type parameter only sets the cast.
		httpInvokerProxyFactoryBean.afterPropertiesSet();
		return (O)httpInvokerProxyFactoryBean.getObject();
	}
}
