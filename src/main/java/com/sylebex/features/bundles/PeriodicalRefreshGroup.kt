/*
 * Gathers ten authenticated refresh jobs, injected through the constructor, into the list that
 * PeriodicalRefreshTask.runAll walks, calling clear on each in list order. Each job's clear
 * cancels the executor work tagged with its own job class, but only while a non-blank auth token
 * is stored. So one runAll call either cancels all ten scheduled refreshes or, with no token,
 * cancels none.
 */
package com.sylebex.features.bundles

import com.sylebex.domain.jobs.cleanup.Cleaner
import com.sylebex.features.bundles.providers.CalendarRefreshJob
import com.sylebex.features.bundles.providers.ChatBlocksRefreshJob
import com.sylebex.features.bundles.providers.ChatChannelsRefreshJob
import com.sylebex.features.bundles.providers.ContactsRefreshJob
import com.sylebex.features.bundles.providers.DiscoveryRefreshJob
import com.sylebex.features.bundles.providers.DrawerRefreshJob
import com.sylebex.features.bundles.providers.LocationRefreshJob
import com.sylebex.features.bundles.providers.NotificationRefreshJob
import com.sylebex.features.bundles.providers.PerksRefreshJob
import com.sylebex.features.bundles.providers.ResponseStatusesRefreshJob
import com.sylebex.features.feed.detail.PeriodicalRefreshTask

class PeriodicalRefreshGroup constructor(
        private val periodicalRefreshCalendarDataUseCase: CalendarRefreshJob,
        private val periodicalRefreshChatBlocksDataUseCase: ChatBlocksRefreshJob,
        private val periodicalRefreshContactsDataUseCase: ContactsRefreshJob,
        private val periodicalRefreshDiscoveryDataUseCase: DiscoveryRefreshJob,
        private val periodicalRefreshDrawerDataUseCase: DrawerRefreshJob,
        private val periodicalRefreshChatChannelsUseCase: ChatChannelsRefreshJob,
        private val periodicalRefreshLocationDataUseCase: LocationRefreshJob,
        private val periodicalRefreshNotificationDataUseCase: NotificationRefreshJob,
        private val periodicalRefreshResponseStatusesDataUseCase: ResponseStatusesRefreshJob,
        private val periodicalRefreshPerksUseCase: PerksRefreshJob
) : PeriodicalRefreshTask() {
    /**
     * The getter calls buildJobList on every read, so each caller gets a new list, and adding or
     * removing entries in it does not change what the next runAll sees.
     */
    public override val refreshJobs: MutableList<Cleaner> get() = buildJobList()

    protected fun buildJobList(): ArrayList<Cleaner> {
				// List order is the order in which runAll clears the jobs; a new job needs both a
				// constructor parameter and an entry here.
				return arrayListOf(periodicalRefreshCalendarDataUseCase,
						periodicalRefreshChatBlocksDataUseCase,
						periodicalRefreshContactsDataUseCase,
						periodicalRefreshDiscoveryDataUseCase,
						periodicalRefreshDrawerDataUseCase,
						periodicalRefreshChatChannelsUseCase,
						periodicalRefreshLocationDataUseCase,
						periodicalRefreshNotificationDataUseCase,
						periodicalRefreshResponseStatusesDataUseCase,
						periodicalRefreshPerksUseCase)
    }
}
