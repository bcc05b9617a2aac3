/*
 * Fills the HomePresenter of this schedule package with schedule track and timeslot providers,
 * refresh use cases, remote configuration, an Android Context and the user provider, one static
 * setter per field. The type is the HomePresenter resolved in this package, since no import names
 * another. Each setter writes a single field and reads none, so the calls need no order, and
 * passing null simply stores null.
 */
package com.sylebex.ui.feature.home.schedule;

import android.content.Context;
import com.sylebex.domain.location.LocationUseCase;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase;
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;
import com.sylebex.domain.profile.UserProviderContract;

public final class ScheduleViewInjector {
    public static void setScheduleTrackProvider(HomePresenter schedulePresenter, ScheduleTrackProviderContract scheduleTrackProviderContract) {
        schedulePresenter.scheduleTrackProviderContract = scheduleTrackProviderContract;
    }

    public static void setScheduleTimeslotProvider(HomePresenter schedulePresenter, ScheduleTimeslotProviderContract scheduleTimeslotProviderContract) {
        schedulePresenter.scheduleTimeslotProviderContract = scheduleTimeslotProviderContract;
    }

    /**
     * RefreshScheduleTimeslotsUseCase goes into refreshAllScheduleTimeslotUseCase. This field and
     * the next two carry a refreshAll prefix that the setters lack, so search by field name.
     */
    public static void setRefreshScheduleTimeslotUseCase(HomePresenter schedulePresenter, RefreshScheduleTimeslotsUseCase refreshScheduleTimeslotUseCase) {
        schedulePresenter.refreshAllScheduleTimeslotUseCase = refreshScheduleTimeslotUseCase;
    }

    public static void setScheduleTrackUseCase(HomePresenter schedulePresenter, ScheduleTrackUseCase scheduleTrackUseCase) {
        schedulePresenter.refreshAllScheduleTrackUseCase = scheduleTrackUseCase;
    }

    /**
     * The LocationUseCase lands in refreshAllLocationsUseCase.
     */
    public static void setLocationUseCase(HomePresenter schedulePresenter, LocationUseCase locationUseCase) {
        schedulePresenter.refreshAllLocationsUseCase = locationUseCase;
    }

    public static void setRemoteConfigController(HomePresenter schedulePresenter, RemoteConfigController remoteConfigController) {
        schedulePresenter.remoteConfigController = remoteConfigController;
    }

    /**
     * The presenter keeps this Context reference as passed; which kind of Context it is depends on
     * the caller.
     */
    public static void setContext(HomePresenter schedulePresenter, Context context) {
        schedulePresenter.context = context;
    }

    public static void setUserProvider(HomePresenter schedulePresenter, UserProviderContract userProviderContract) {
        schedulePresenter.userProviderContract = userProviderContract;
    }
}
