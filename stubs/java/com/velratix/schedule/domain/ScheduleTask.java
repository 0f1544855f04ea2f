/* Stand-in for the scheduler's task (com.velratix.schedule), which can't be had: the implementations only take it as a parameter. */
package com.velratix.schedule.domain;

import java.io.Serializable;

public class ScheduleTask implements Serializable {

	private static final long serialVersionUID = 1L;
}
