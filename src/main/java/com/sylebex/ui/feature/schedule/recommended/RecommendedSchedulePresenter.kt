/*
 * Supplies the recommended schedule's data: a title from remote config, query params limited to
 * recommended items, timeslots from getByDate with no date given, and a refresh that reloads
 * tracks and then timeslots. It logs a screen view when created. Its @Inject fields are set by the
 * activity's presenter factory, so reading one earlier throws
 * UninitializedPropertyAccessException.
 */
package com.sylebex.ui.feature.schedule.recommended

import android.os.Bundle
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase
import com.sylebex.ui.feature.schedule.screen.BaseSchedulePresenter
import com.sylebex.ui.feature.schedule.screen.ScheduleTitle
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class RecommendedSchedulePresenter : BaseSchedulePresenter<RecommendedScheduleActivity>() {

    @Inject lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract

    @Inject lateinit var refreshAllScheduleTimeslotUseCase: RefreshScheduleTimeslotsUseCase
    @Inject lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackUseCase
    @Inject lateinit var remoteConfigController: RemoteConfigController

    override fun getTitleSource(): ScheduleTitle = ScheduleTitle.TextTitle(remoteConfigController.getRecommendedScheduleTitle())

    /**
     * Only isRecommendedOnly differs from the defaults that the full schedule uses.
     */
    override fun getQueryParams() = ScheduleQueryParams(isRecommendedOnly = true)

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        firebaseAnalyticTracker.trackScreen(ScreenTitle.RECOMMENDED_FOR_ME)
    }

    override fun getRefreshObservable(): Completable {
        val refreshTracks = refreshAllScheduleTrackUseCase.refresh(Unit)
        // If the track refresh errors, andThen never subscribes to the timeslot refresh, so the
        // whole call fails with the track error.
        return refreshTracks.andThen(refreshAllScheduleTimeslotUseCase.refresh(Any()))
    }

    override fun getDatesStream(): Observable<out List<Schedulable>> =
            scheduleTimeslotProviderContract.getByDate(null)
}
