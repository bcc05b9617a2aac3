/*
 * Base for refresh jobs whose clear cancels executor work tagged with periodicJob.jobClass;
 * subclasses only supply periodicJob.
 */
package com.sylebex.features.bundles.providers

import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.domain.storage.StringStoreContract
import com.sylebex.features.feed.InitialDataJob

abstract class AuthenticatedRefreshJob(private val jobExecutor: JobExecutor,
                                       private val authTokenProviderContract: StringStoreContract) : InitialDataJob() {
	override fun clear() {
		// With an empty or blank token stored, clear does nothing.
		if (authTokenProviderContract.storedValue.isNotBlank()) {
			jobExecutor.cancelByTag(periodicJob.jobClass)
		}
	}
}
