/*
 * Stores each of four dependencies straight into its own package-visible field of a
 * RecommendedSchedulePresenter, one static method per field. The setters hold no state, check
 * nothing and return nothing, so null is stored as given and repeated calls overwrite.
 */
package com.sylebex.ui.feature.schedule.recommended;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;

public final class RecommendedFieldSetters {
    public static void setScheduleTimeslotProvider(RecommendedSchedulePresenter presenter, ScheduleTimeslotProviderContract scheduleTimeslotProviderContract) {
        presenter.scheduleTimeslotProviderContract = scheduleTimeslotProviderContract;
    }

    public static void setTimeslotUseCase(RecommendedSchedulePresenter presenter, RefreshScheduleTimeslotsUseCase refreshScheduleTimeslotsUseCase) {
        presenter.refreshAllScheduleTimeslotUseCase = refreshScheduleTimeslotsUseCase;
    }

    public static void setRefreshTrackUseCase(RecommendedSchedulePresenter presenter, ScheduleTrackUseCase scheduleTrackUseCase) {
        presenter.refreshAllScheduleTrackUseCase = scheduleTrackUseCase;
    }

    /**
     * The remote config controller is the one dependency set here that the now-next setters do not
     * set.
     */
    public static void setRemoteConfigController(RecommendedSchedulePresenter presenter, RemoteConfigController remoteConfigController) {
        presenter.remoteConfigController = remoteConfigController;
    }
}
