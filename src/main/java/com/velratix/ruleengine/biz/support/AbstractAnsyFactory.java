/*
 * Runs work asynchronously for subclasses: syncData wraps the argument in a Runnable that calls
 * the subclass's excuteAnsy and hands it to the injected Spring ThreadPoolTaskExecutor.
 * setTaskExecutor must be called before syncData.
 */
package com.velratix.ruleengine.biz.support;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 异步执行基类
 */
public abstract class AbstractAnsyFactory {

	protected final Log logger = LogFactory.getLog(getClass());

	private ThreadPoolTaskExecutor taskExecutor;

	/**
	 * Runs on a pool thread, not on the caller's thread, so exceptions thrown here never reach
	 * syncData's catch block.
	 */
	protected abstract void excuteAnsy(Object obj);

	public void setTaskExecutor(ThreadPoolTaskExecutor taskExecutor) {
		this.taskExecutor = taskExecutor;
	}

	private class DataReplacer implements Runnable {

		private Object obj;

		public DataReplacer(Object obj) {
			this.obj = obj;
		}

		@Override
		public void run() {
			excuteAnsy(obj);
		}
	}

	/**
	 * 同步数据
	 */
	public void syncData(Object obj) {
		try {
		   // Only submission failures are caught, such as a rejected task or an unset executor;
		   // the argument is then logged as JSON and the work is dropped.
		   taskExecutor.execute(new DataReplacer(obj));
		} catch (Exception e) {
			logger.error("####################RUlELOG##############");
			logger.error(JSONObject.fromObject(obj));
			logger.error(e);
			logger.error("#########################################");
		}
	}
}
