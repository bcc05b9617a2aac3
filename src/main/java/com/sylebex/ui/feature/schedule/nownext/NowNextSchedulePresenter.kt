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
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class NowNextSchedulePresenter : BaseSchedulePresenter<NowNextScheduleActivity>() {

    @Inject lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract

    @Inject lateinit var refreshAllScheduleTimeslotUseCase: RefreshScheduleTimeslotsUseCase
    @Inject lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackUseCase

    /**
     * A plain initializer works here because it needs only a resource id, not an injected field.
     */
    override val adapter: ScheduleTitle = ScheduleTitle.ResourceTitle(R.string.schedule_now_next_talks)

    override val defaultParams = ScheduleQueryParams(nowNext = true)

    override fun onSetup(savedState: Bundle?) {
        super.onSetup(savedState)
        // Set after super.onSetup(), so this title replaces anything set during base setup.
        view().setTitleText(ScreenTitle.NOW_AND_NEXT.title)
    }

    override fun refreshTimeslots(): Completable {
        val refreshTracks = refreshAllScheduleTrackUseCase.refresh(Unit)
        // Timeslots refresh only after tracks complete successfully. A track error skips the
        // timeslot refresh.
        return refreshTracks.andThen(refreshAllScheduleTimeslotUseCase.execute(Any()))
    }

    override fun getConferenceDays(): Single<out List<Schedulable>> {
        // A new Date is taken on every call, so results follow the current time. The query uses a
        // fresh default ScheduleQueryParams(), not defaultParams.
        return scheduleTimeslotProviderContract.getTimeslots(Date(), ScheduleQueryParams())
    }
}
