/*
 * Authenticated refresh job tagged through a PeriodicalAuthJobName built on
 * RefreshChatChannelsJob; clearing it cancels that tagged executor work, but only while a
 * non-blank auth token is stored.
 */
package com.sylebex.features.bundles.providers

import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.domain.storage.StringStoreContract
import com.sylebex.features.chat.refresh.RefreshChatChannelsJob
import com.sylebex.features.feed.PeriodicJobName

class ChatChannelsRefreshJob(jobExecutor: JobExecutor,
                             authTokenProviderContract: StringStoreContract) : AuthenticatedRefreshJob(jobExecutor, authTokenProviderContract) {
	override val periodicJob: PeriodicJobName = PeriodicJobName.PeriodicalAuthJobName(RefreshChatChannelsJob::class.java)
}
