/*
 * Supplies the full schedule's data: a title from remote config, default query params with no
 * filter flags, every timeslot from the provider's all2 stream, and a refresh that reloads tracks
 * and then timeslots. The @Inject fields are filled by the activity's presenter factory, so none
 * may be read before that.
 */
package com.sylebex.ui.feature.schedule.full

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

class FullSchedulePresenter : BaseSchedulePresenter<FullScheduleActivity>() {

    @Inject lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract

    @Inject lateinit var refreshAllScheduleTimeslotUseCase: RefreshScheduleTimeslotsUseCase
    @Inject lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackUseCase
    @Inject lateinit var remoteConfigController: RemoteConfigController

    /**
     * Built on each call, so it reflects the config value at the moment the base asks for the
     * title.
     */
    override fun getTitleSource(): ScheduleTitle = ScheduleTitle.TextTitle(remoteConfigController.getFullScheduleTitle())

    override fun getQueryParams() = ScheduleQueryParams()

    override fun getRefreshObservable(): Completable {
        val refreshTracks = refreshAllScheduleTrackUseCase.refresh(Unit)
        // andThen subscribes to the timeslot refresh only after the track refresh completes. If
        // tracks fail, the error ends the chain and timeslots are not refreshed.
        return refreshTracks.andThen(refreshAllScheduleTimeslotUseCase.refresh(Any()))
    }
    override fun getDatesStream(): Observable<out List<Schedulable>> = scheduleTimeslotProviderContract.all2
}
