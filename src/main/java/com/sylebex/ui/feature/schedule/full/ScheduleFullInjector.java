/*
 * Wires a FullSchedulePresenter's timeslot data source, refresh use cases and remote config by
 * assigning each one to a field, with one static method per field. The calls can come in any order
 * because none of them reads another field. A repeated call replaces the earlier value.
 */
package com.sylebex.ui.feature.schedule.full;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;

public final class ScheduleFullInjector {
    public static void setScheduleTimeslotProvider(FullSchedulePresenter instance, ScheduleTimeslotProviderContract scheduleTimeslotProvider) {
        instance.scheduleTimeslotProviderContract = scheduleTimeslotProvider;
    }

    /**
     * The setter and field names differ here: the timeslot use case lands in
     * refreshAllScheduleTimeslotUseCase, and the track use case below lands in
     * refreshAllScheduleTrackUseCase.
     */
    public static void setTimeslotUseCase(FullSchedulePresenter instance, RefreshScheduleTimeslotsUseCase timeslotUseCase) {
        instance.refreshAllScheduleTimeslotUseCase = timeslotUseCase;
    }

    public static void setRefreshTrackUseCase(FullSchedulePresenter instance, ScheduleTrackUseCase refreshTrackUseCase) {
        instance.refreshAllScheduleTrackUseCase = refreshTrackUseCase;
    }

    public static void setRemoteConfigController(FullSchedulePresenter instance, RemoteConfigController remoteConfigController) {
        instance.remoteConfigController = remoteConfigController;
    }
}
