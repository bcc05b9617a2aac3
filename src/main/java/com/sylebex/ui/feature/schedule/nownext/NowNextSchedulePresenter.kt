/*
 * Supplies the now-and-next data: a title from a string resource, query params with isNowNext set,
 * the timeslots for the current date, and the same tracks-then-timeslots refresh as the other
 * schedule presenters. It records a screen view in onCreate. Its @Inject fields must be filled by
 * the activity's factory before the base reads them.
 */
package com.sylebex.ui.feature.schedule.nownext

import android.os.Bundle
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase
import com.sylebex.ui.feature.schedule.screen.BaseSchedulePresenter
import com.sylebex.ui.feature.schedule.screen.ScheduleTitle
import com.collision.R
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

class NowNextSchedulePresenter : BaseSchedulePresenter<NowNextScheduleActivity>() {

    @Inject lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract

    @Inject lateinit var refreshAllScheduleTimeslotUseCase: RefreshScheduleTimeslotsUseCase
    @Inject lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackUseCase

    override fun getTitleSource(): ScheduleTitle = ScheduleTitle.ResourceTitle(R.string.schedule_now_next_talks)

    override fun getQueryParams() = ScheduleQueryParams(isNowNext = true)

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Logged after the base onCreate has run.
        firebaseAnalyticTracker.trackScreen(ScreenTitle.NOW_AND_NEXT)
    }

    override fun getRefreshObservable(): Completable {
        val refreshTracks = refreshAllScheduleTrackUseCase.refresh(Unit)
        // The timeslot Completable is built right away but subscribed only after the track refresh
        // completes. A track error skips it and fails the whole refresh.
        return refreshTracks.andThen(refreshAllScheduleTimeslotUseCase.refresh(Any()))
    }

    override fun getDatesStream(): Observable<out List<Schedulable>> {
        // Date() is taken when this method is called, so the stream is fixed to that moment's
        // date. The call passes a fresh default ScheduleQueryParams.
        return scheduleTimeslotProviderContract.getByDateAndFilter(Date(), ScheduleQueryParams())
    }
}
