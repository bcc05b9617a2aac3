/*
 * Three static setters each store one dependency straight into a package-visible field of a
 * NowNextSchedulePresenter. None checks its argument, so a null argument is stored as null and a
 * later call replaces the earlier value. No order between the calls is enforced here.
 */
package com.sylebex.ui.feature.schedule.nownext;

import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;

public final class NowNextFieldSetters {
    public static void setScheduleTimeslotProvider(NowNextSchedulePresenter presenter, ScheduleTimeslotProviderContract scheduleTimeslotProviderContract) {
        presenter.scheduleTimeslotProviderContract = scheduleTimeslotProviderContract;
    }

    public static void setTimeslotUseCase(NowNextSchedulePresenter presenter, RefreshScheduleTimeslotsUseCase refreshScheduleTimeslotsUseCase) {
        presenter.refreshAllScheduleTimeslotUseCase = refreshScheduleTimeslotsUseCase;
    }

    public static void setRefreshTrackUseCase(NowNextSchedulePresenter presenter, ScheduleTrackUseCase scheduleTrackUseCase) {
        presenter.refreshAllScheduleTrackUseCase = scheduleTrackUseCase;
    }
}
