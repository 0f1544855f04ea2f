/*
 * Runs submitted tasks on one shared cached pool, which reuses idle threads and creates new ones
 * without a bound when all are busy.
 */
package com.velratix.ruleengine.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 决策异步任务线程池
 */
public class DecisionThreadPool {

	private static final ExecutorService executor = Executors.newCachedThreadPool();

	public static void execute(Runnable task) {
		executor.execute(task);
	}
}
