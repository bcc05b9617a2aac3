/*
 * Cleaner whose clear reads the stored token and, only when it is not blank, asks the executor to
 * cancel jobs tagged with the InitialDataFetcher class. An empty or whitespace-only token leaves
 * the executor untouched.
 */
package com.sylebex.features.startup.refresh

import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.domain.storage.StringStoreContract
import com.sylebex.features.feed.InitialDataJob
import com.sylebex.features.feed.PeriodicJobName
import timber.log.Timber

class AuthInitialDataJob(
    private val jobExecutor: JobExecutor,
    private val authTokenProviderContract: StringStoreContract
) : InitialDataJob() {

    override val periodicJob: PeriodicJobName = PeriodicJobName.AuthJobName

    override fun clear() {
        // Only runs the authenticated fetch when an auth token is stored
        if (authTokenProviderContract.storedValue.isNotBlank()) {
            Timber.d("Initial data auth starting...")
            jobExecutor.cancelByTag(periodicJob.jobClass)
        }
    }
}
