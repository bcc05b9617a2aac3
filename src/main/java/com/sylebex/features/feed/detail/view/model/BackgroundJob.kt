/*
 * Base for jobs whose clear cancels scheduled work tagged with the job class named by the
 * subclass's periodicJob.
 */
package com.sylebex.features.feed.detail.view.model

import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.features.feed.InitialDataJob

abstract class BackgroundJob constructor(
    private val jobExecutor: JobExecutor
) : InitialDataJob() {

    override fun clear() {
        jobExecutor.cancelByTag(periodicJob.jobClass)
    }
}
