/*
 * Authenticated refresh job tagged through a PeriodicalAuthJobName built on
 * RefreshAllCalendarEventsAction; clearing it cancels that tagged executor work, but only while a
 * non-blank auth token is stored.
 */
package com.sylebex.features.bundles.providers

import com.sylebex.domain.calendar.refresh.RefreshAllCalendarEventsAction
import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.domain.storage.StringStoreContract
import com.sylebex.features.feed.PeriodicJobName

class CalendarRefreshJob(jobExecutor: JobExecutor,
                         authTokenProviderContract: StringStoreContract) : AuthenticatedRefreshJob(jobExecutor, authTokenProviderContract) {
	override val periodicJob: PeriodicJobName = PeriodicJobName.PeriodicalAuthJobName(RefreshAllCalendarEventsAction::class.java)
}
