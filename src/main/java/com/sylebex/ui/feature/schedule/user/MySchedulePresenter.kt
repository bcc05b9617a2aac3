/*
 * Presenter for a schedule screen that shows either the user's own schedule or only meetings,
 * chosen by the injected AgendaView. Calendar events are streamed on the io scheduler and diffed
 * between emissions. Events that a diff removes are held in removedItems while no current event
 * falls on their day in the selected time zone, and they are merged back into each emitted list.
 * Each list is then sorted by start time and filtered for the current view. removedItems is shared
 * state that every emission reads and rewrites.
 */
package com.sylebex.ui.feature.schedule.user

import android.os.Bundle
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.core.diff.ChangeResult
import com.sylebex.core.diff.getChanges
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.view.AgendaView
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.data.isSameDayInZone
import com.sylebex.data.schedule.timeslot.cache.TimeslotFilterSource
import com.sylebex.domain.calendar.CalendarEventProviderContract
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator
import com.sylebex.ui.feature.schedule.screen.BaseSchedulePresenter
import com.sylebex.ui.feature.schedule.screen.ScheduleTitle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MySchedulePresenter : BaseSchedulePresenter<MyScheduleActivity>() {

    @Inject
    lateinit var userProviderContract: UserProviderContract
    @Inject
    lateinit var calendarEventProviderContract: CalendarEventProviderContract
    @Inject
    lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackUseCase
    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var scheduleMeetingFilterDataSource: TimeslotFilterSource

    @Inject
    lateinit var calendarEventCreateEditRouter: CalendarEventNavigator

    @Inject
    lateinit var scheduleType: AgendaView

    /**
     * Evaluated once, on first access, so a remote-config title that changes later is not picked
     * up by this presenter.
     */
    private val scheduleProvider by lazy {
        when (scheduleType) {
            AgendaView.MY_SCHEDULE -> ScheduleTitle.TextTitle(remoteConfigController.myScheduleTitle())
            AgendaView.MEETINGS -> ScheduleTitle.TextTitle(remoteConfigController.meetingsTitle())
        }
    }

    // Events removed from the stream, kept while no remaining event falls on the same day
    private val removedItems = mutableListOf<Event>()

    @get:JvmName("lazyQueryParams")
    private val queryParams by lazy {
        // The user id is read on first access only, and the !! throws if no current user exists at
        // that moment.
        ScheduleQueryParams(
            userId = userProviderContract.getCurrentUser()!!.id,
            isCalendarEventOnly = true,
            isMeetingsOnly = scheduleType == AgendaView.MEETINGS
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        when (scheduleType) {
            AgendaView.MY_SCHEDULE -> firebaseAnalyticTracker.trackScreen(ScreenTitle.MY_SCHEDULE)
            AgendaView.MEETINGS -> {
                firebaseAnalyticTracker.trackScreen(ScreenTitle.MEETINGS)
                // Only the meetings view wires the new-meeting button, once per view emission.
                subscribeToMeetingsRefresh()
            }
        }
    }

    override fun getTitleSource(): ScheduleTitle = scheduleProvider

    override fun getQueryParams(): ScheduleQueryParams = queryParams

    override fun getDatesStream(): Observable<out List<Schedulable>> {
        return calendarEventProviderContract.getEvents(null)
                .subscribeOn(Schedulers.io())
                .getChanges()
                .flatMap {
                    // A mutable copy of the diff's new list, because the removed-item pruning,
                    // merging and filtering below all change it in place.
                    val list = it.newList.toMutableList()
                    // This must run before removedItems is appended. Otherwise every held event
                    // would find itself in the list as a same-day match, and the pruning would
                    // discard all of them.
                    applyChange(it.changeType, it.oldList, list)
                    list.addAll(removedItems)
                    // Held events are appended at the end, so sorting puts them back in start-time
                    // order among the live events.
                    if (list.size > 1) list.sortBy { it.startsAt }
                    when (scheduleType) {
                        AgendaView.MY_SCHEDULE -> {
                            // An empty filter set means no filtering, and all events are kept.
                            val meetings = scheduleMeetingFilterDataSource.getMeetingFilters()
                            if (meetings.isNotEmpty()) {
                                val currentUserId = userProviderContract.getCurrentUser()!!.id
                                // Drop user events whose invitee for the current user is not among the selected meetings
                                list.removeAll {
                                    val invitationByProfileId =
                                        it.invitations.firstOrNull { it.profile?.id == currentUserId }
                                    val eventHasSelectedMeeting =
                                        invitationByProfileId?.invitee?.id?.let { it in meetings }
                                                ?: false
                                    // Only events whose contact id is "user" can be dropped here.
                                    // For example, if meetings is {"a"} and the current user's
                                    // invitation has invitee id "b", or there is no invitation,
                                    // the event is removed. Events with any other contact are
                                    // kept.
                                    !eventHasSelectedMeeting && it.contact?.id == "user"
                                }
                            }
                        }
                        // The inverse check: the meetings view keeps only events with contact id
                        // "user", so an event with a null contact is dropped too.
                        AgendaView.MEETINGS -> list.removeAll {
                            it.contact?.id != "user"
                        }
                    }
                    Observable.just(list)
                }
    }

    override fun getRefreshObservable(): Completable {
        // reset runs only after the track refresh completes; if the refresh fails, the error ends
        // the Completable and no reset happens.
        return refreshAllScheduleTrackUseCase.refresh(Unit)
                .andThen(calendarEventProviderContract.reset())
    }

    fun openCalendarEventCreateEdit() {
        calendarEventCreateEditRouter.openNewEvent()
    }

    private fun applyChange(
        changeType: ChangeResult.ChangeType,
        oldList: List<Event>?,
        list: MutableList<Event>
    ) {
        if (changeType is ChangeResult.ChangeType.Removed) {
            val position = changeType.position
            val count = changeType.count
            Timber.d("Removed items on position: $position with count: $count")
            // The removed range is sliced from the previous list. For example, position 2 with
            // count 3 yields old indices 2, 3 and 4. With no old list, nothing is recorded.
            val removedChange = oldList?.subList(position, position + count)
            removedChange?.let { removedItems.addAll(it) }
        }
        filterRemovedItems(list)
    }

    private fun filterRemovedItems(list: MutableList<Event>) {
        Timber.d("Removed items list size before filter: ${removedItems.size}")
        // A held event survives only while no live event starts on the same day. For example, a
        // removed Monday event is dropped as soon as the new list contains any other Monday event.
        val filteredRemoved = removedItems.filter { removed ->
            val noneIsSameDay = list.none {
                isSameDayInZone(it.startsAt, removed.startsAt, dateUtils.selectedTimeZone)
            }
            Timber.d("None element is same day: $noneIsSameDay")
            noneIsSameDay
        }
        // Clearing and refilling keeps the same list instance, which getDatesStream appends from
        // on each emission.
        removedItems.clear()
        removedItems.addAll(filteredRemoved)
        Timber.d("Removed items list size after filter: ${removedItems.size}")
    }

    private fun subscribeToMeetingsRefresh() {
        // The subscription is passed to add. Empty optionals are skipped, so the button is set up
        // only when a view is present.
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe {
                    it.setupNewMeetingFab()
                })
    }
}
