/*
 * Authenticated refresh job tagged through a PeriodicalAuthJobName built on RefreshAllUseCase;
 * clearing it cancels that tagged executor work, but only while a non-blank auth token is stored.
 */
package com.sylebex.features.bundles.providers

import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.domain.refresh.all.RefreshAllUseCase
import com.sylebex.domain.storage.StringStoreContract
import com.sylebex.features.feed.PeriodicJobName

class ContactsRefreshJob(jobExecutor: JobExecutor,
                         authTokenProviderContract: StringStoreContract) : AuthenticatedRefreshJob(jobExecutor, authTokenProviderContract) {
	override val periodicJob: PeriodicJobName = PeriodicJobName.PeriodicalAuthJobName(RefreshAllUseCase::class.java)
}
