/*
 * Loads one day's schedule items together with an optional track and, for the personal agenda
 * view, narrows the events to those matching a set of selected ids. The calendar and track use
 * cases feed combineLatest, which pairs the latest item list with the track or null, and a map
 * step then applies the event filter to each emission.
 */
package com.sylebex.domain.schedule.filtered

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.core.models.agenda.view.AgendaView
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.models.schedule.Event
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.schedule.timeslot.ScheduleIdsProvider
import com.sylebex.domain.schedule.timeslot.usecase.CalendarScheduleUseCase
import com.sylebex.domain.schedule.track.usecase.GetScheduleTrackUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Date

class GetFilteredScheduleUseCase(
    private val getScheduleTimeslotForDaysUseCase: CalendarScheduleUseCase,
    private val getScheduleTrackUseCase: GetScheduleTrackUseCase,
    private val scheduleMeetingFilterDataSource: ScheduleIdsProvider,
    private val userProviderContract: UserProviderContract,
) {
    class Params(
        val queryParams: ScheduleQueryParams,
        val date: Date,
        val scheduleType: AgendaView
    )

    /**
     * Only the first Params is read, so a call with none throws and any further ones are ignored.
     */
    fun getFilteredSchedule(vararg params: Params) = params[0].let { param ->
        val queryParams = param.queryParams
        val day = param.date
        val scheduleType = param.scheduleType
        val trackId = queryParams.trackId
        Observable.combineLatest(
            getScheduleTimeslotForDaysUseCase.getSchedule(CalendarScheduleUseCase.ScheduleQuery(queryParams, day)),
            if (trackId == null) Observable.just(Optional.empty<Track>()) else getScheduleTrackUseCase.execute(trackId)
                .map { Optional.of(it) },
            BiFunction { scheduleItems: List<Schedulable>, scheduleTrack: Optional<Track> ->
                scheduleItems to scheduleTrack.value
            }
        ).map { pair ->
            val favouriteTimeslotIds = scheduleMeetingFilterDataSource.ids
            // The ids are read on each emission, so a change to them shows only when the schedule
            // or track emits again, and an empty set turns filtering off.
            if (scheduleType == AgendaView.MY_SCHEDULE && favouriteTimeslotIds.isNotEmpty()) {
                // Throws inside the map if no current user is set, which ends the stream with an
                // error.
                val currentUserId = userProviderContract.getCurrentUser()!!.id
                // Non-Event items always pass, and an event the user has no invitation to passes
                // only through the contact check.
                val items = pair.first.filter { schedulable ->
                    // An event stays if the current user's invitee is selected or its contact id isn't "user"
                    (schedulable !is Event ||
                        (schedulable.invitations.firstOrNull { it.profile?.id == currentUserId }
                            ?.invitee?.id in favouriteTimeslotIds ||
                            schedulable.contact?.id != "user"))
                }
                // The track half of the pair is passed on unchanged.
                items to pair.second
            } else {
                pair
            }
        }
    }
}
