/* Stand-in for the scheduler's job callback (com.velratix.schedule), which can't be had: here Spring's scheduling calls it. */
package com.velratix.schedule.biz.service;

import com.velratix.schedule.domain.ScheduleTask;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

public interface IScheduleExecutor {

	public void executive(Object context, ScheduleTask scheduleTask) throws BusinessServiceException;
}
