/*
 * Initial-data job for the non-auth path: clear logs a start message, then cancels executor work
 * tagged with NonAuthJobName's jobClass, with no auth token check.
 */
package com.sylebex.features.initialdata

import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.features.feed.InitialDataJob
import com.sylebex.features.feed.PeriodicJobName
import timber.log.Timber

class NonAuthInitialDataStarter(private val jobExecutor: JobExecutor) : InitialDataJob() {
	override val periodicJob = PeriodicJobName.NonAuthJobName

	override fun clear() {
		Timber.d("Initial data non auth starting...")
		jobExecutor.cancelByTag(periodicJob.jobClass)
	}
}
