/*
 * Supplies the search schedule screen's data. It gives the title resource, query parameters
 * limited to publicly available calendar events, and the dates stream from the calendar event
 * provider. Refresh updates schedule tracks first and then syncs calendar events. The lateinit
 * fields are filled by the activity's presenter factory, so they cannot be read before that
 * injection.
 */
package com.sylebex.ui.feature.search.schedule

import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.domain.calendar.CalendarEventProviderContract
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase
import com.sylebex.ui.feature.schedule.screen.BaseSchedulePresenter
import com.sylebex.ui.feature.schedule.screen.ScheduleTitle
import com.collision.R
import javax.inject.Inject

class SearchScheduleItemPresenter : BaseSchedulePresenter<SearchScheduleItemActivity>() {

    override fun getTitleSource(): ScheduleTitle = ScheduleTitle.ResourceTitle(R.string.activity_search_schedule_item)

    override fun getQueryParams() = ScheduleQueryParams(isPublicAvailableCalendarEventOnly = true)

    @Inject
    lateinit var scheduleStore: UserProviderContract

    @Inject
    lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackUseCase

    @Inject
    lateinit var calendarEventProviderContract: CalendarEventProviderContract

    override fun getDatesStream() = calendarEventProviderContract.getEvents()

    /**
     * andThen starts the event sync only after the track refresh completes, so a failed track
     * refresh ends the chain without syncing.
     */
    override fun getRefreshObservable() = refreshAllScheduleTrackUseCase.refresh(Unit).andThen(calendarEventProviderContract.syncEvents())

}
