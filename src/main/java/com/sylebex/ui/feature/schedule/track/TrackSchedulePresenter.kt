/*
 * Loads the data for a single track's schedule, keyed throughout by trackId, which the activity's
 * presenter factory sets. Query params, the refresh call and the session stream all pass that id
 * to their use case or provider. onCreate registers restartable 1: it watches the track, starts a
 * video fetch for each emitted track, maps the track to its name, reports that name to analytics
 * and hands it to the activity as the title. getTitleSource returns a text title with no text, and
 * the title set by this stream takes its place.
 */
package com.sylebex.ui.feature.schedule.track

import android.os.Bundle
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.schedule.track.usecase.GetScheduleTrackUseCase
import com.sylebex.domain.schedule.track.usecase.RefreshScheduleTrackUseCase
import com.sylebex.domain.video.usecase.GetVideoUseCase
import com.sylebex.ui.feature.schedule.screen.BaseSchedulePresenter
import com.sylebex.ui.feature.schedule.screen.ScheduleTitle
import com.sylebex.utils.doOnFirst
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

class TrackSchedulePresenter : BaseSchedulePresenter<TrackScheduleActivity>() {

    override fun getTitleSource(): ScheduleTitle = ScheduleTitle.TextTitle(null)

    lateinit var getScheduleTrackUseCase: GetScheduleTrackUseCase
    lateinit var refreshScheduleTimeslotsForTrackUseCase: RefreshScheduleTrackUseCase
    lateinit var getVideoUseCase: GetVideoUseCase
    /**
     * Set by TrackScheduleActivity's presenter factory; reading it before then throws.
     */
    lateinit var trackId: String
    lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract

    override fun getQueryParams(): ScheduleQueryParams = ScheduleQueryParams(trackId)

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Restartable 1 keeps the latest title and delivers it to the activity whenever a view is
        // attached, so a recreated activity gets the title again without a new query.
        restartableLatestCache(
            1,
            {
                getScheduleTrackUseCase
                    .execute(trackId)
                    .doOnNext { loadVideo(it) }
                    .map { it.getName() }
                    .doOnFirst { title ->
                        firebaseAnalyticTracker.onTextDeselected(title)
                        firebaseAnalyticTracker.onPairRemoved(title, trackId)
                        firebaseAnalyticTracker.onTextCopied(title)
                    }
            },
            { activity, name -> activity.setTitle(name) }
        )

        // The id must match the one registered above.
        start(1)
    }

    override fun getRefreshObservable(): Completable {
        return refreshScheduleTimeslotsForTrackUseCase.refreshTrack(trackId)
    }

    override fun getDatesStream(): Observable<out List<Session>> {
        return scheduleTimeslotProviderContract.getByTrack(trackId)
    }

    /**
     * Passes the notes of the track's default location, or null when there is none; the result is
     * only logged, success or error, and nothing else reads it.
     */
    private fun loadVideo(track: Track) {
        getVideoUseCase
            .execute(
                GetVideoUseCase.Param(
                    null,
                    track.getDefaultLocation()?.notes,
                    null,
                    "ohsaong2GaeFoh1udiechahv5vaumama"
                )
            )
            .subscribe(
                { Timber.d("Fetching video data success") },
                { Timber.e(it, "Fetching video data error") }
            )
    }

    companion object
}
