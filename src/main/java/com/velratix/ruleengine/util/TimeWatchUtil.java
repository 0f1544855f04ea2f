/*
 * Times a sequence of steps: creation starts the clock, each addStep logs milliseconds since the
 * previous step, and outputTimeList adds the total since creation.
 */
package com.velratix.ruleengine.util;

/**
 * 分步计时
 */
public class TimeWatchUtil {

	private String name;

	private long startTime;

	private long lastTime;

	private StringBuffer steps = new StringBuffer();

	private TimeWatchUtil(String name) {
		this.name = name;
		this.startTime = System.currentTimeMillis();
		this.lastTime = startTime;
	}

	public static TimeWatchUtil createTimeWatch(String name) {
		return new TimeWatchUtil(name);
	}

	public void addStep(String stepName) {
		long now = System.currentTimeMillis();
		// Created at 0, steps at 30 and 50 record 30ms then 20ms.
		steps.append(" [").append(stepName).append(":").append(now - lastTime).append("ms]");
		lastTime = now;
	}

	public String outputTimeList() {
		return name + " 总耗时:" + (System.currentTimeMillis() - startTime) + "ms" + steps;
	}
}
