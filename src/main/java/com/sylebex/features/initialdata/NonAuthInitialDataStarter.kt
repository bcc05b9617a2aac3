package com.sylebex.features.initialdata

import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.features.feed.InitialDataJob
import com.sylebex.features.feed.PeriodicJobName
import d.a.a_2

/**
 * Cancels by tag whether or not a token is stored, unlike AuthenticatedRefreshJob.
 */
class NonAuthInitialDataStarter(private val jobExecutor: JobExecutor) : InitialDataJob() {
	override val periodicJob = PeriodicJobName.NonAuthJobName

	override fun clear() {
		a_2.a("Initial data non auth starting...")
		jobExecutor.cancelByTag(periodicJob.jobClass)
	}
}
