/*
 * Implements the remote schedule-track source on top of ScheduleTrackApi and starts each request
 * on the IO scheduler. Track lists are unwrapped from the response envelope. Timeslot pages go to
 * optionalRefreshableList, which receives the full Retrofit response, including its
 * conditional-request headers.
 */
package com.sylebex.data.schedule.track.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.refreshable.optionalRefreshableList
import com.sylebex.data.schedule.track.network.ScheduleTrackApi
import com.sylebex.domain.refreshable.RefreshableList
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ScheduleTrackRepository(private val scheduleTrackApi: ScheduleTrackApi) : ScheduleTrackRemoteDataSource {

    /**
     * subscribeOn only picks the thread for the API call, and the mapping that follows runs on the
     * thread that emits the response.
     */
    override fun observeTracks(): Single<out List<Track>> =
        scheduleTrackApi
            .all
            .subscribeOn(Schedulers.io())
            .map(ScheduleTrackListMapper)

    // Unwraps the track list from the API response envelope.
    private object ScheduleTrackListMapper : Function<ApiResponse<List<Track>>, List<Track>> {
        override fun apply(response: ApiResponse<List<Track>>): List<Track> = response.data
    }

    /**
     * ifModifiedSince and ifNoneMatch go through unchanged as request headers, so the caller
     * supplies the values from its previous fetch.
     */
    override fun observeTracksPage(id: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<Optional<RefreshableList<Session>>> =
        scheduleTrackApi
            .getAllTimeslots(id, ifModifiedSince, ifNoneMatch)
            .subscribeOn(Schedulers.io())
            .optionalRefreshableList()
}
