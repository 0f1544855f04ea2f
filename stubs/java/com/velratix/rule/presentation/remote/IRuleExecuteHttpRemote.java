/* Stand-in for the rule manager's remote interface (com.velratix.rule), which can't be had: the same method as this
 * site's IRuleEngineExecuteHttpRemote, whose HTTP-invoker exporter its proxies are pointed at. */
package com.velratix.rule.presentation.remote;

public interface IRuleExecuteHttpRemote {

	/** refreshes the cache of the given type (CA6, CH1/CA3 with rule ids, CA7, CA8); true on success */
	public Boolean executeRefushCache(String cacheType, String ruleId);
}
