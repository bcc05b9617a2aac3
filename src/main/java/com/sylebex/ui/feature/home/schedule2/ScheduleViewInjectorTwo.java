/*
 * Gives a TabPresenter its Resources, the track and timeslot providers, remote configuration and a
 * ScheduleRouter, each through a static setter that writes one field directly. No setter reads
 * another field, so they may be called in any order, and repeating one replaces the earlier value.
 */
package com.sylebex.ui.feature.home.schedule2;

import android.content.res.Resources;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract;
import com.sylebex.ui.feature.schedule.router.ScheduleRouter;

public final class ScheduleViewInjectorTwo {
    public static void setResources(TabPresenter tabPresenter, Resources resources) {
        tabPresenter.resources = resources;
    }

    public static void setScheduleTrackProvider(TabPresenter tabPresenter, ScheduleTrackProviderContract scheduleTrackProviderContract) {
        tabPresenter.scheduleTrackProviderContract = scheduleTrackProviderContract;
    }

    /**
     * The timeslot provider is stored as curatedTrackSource rather than under a timeslot name, so
     * code in the presenter reaches it through that field.
     */
    public static void setScheduleTimeslotProvider(TabPresenter tabPresenter, ScheduleTimeslotProviderContract scheduleTimeslotProviderContract) {
        tabPresenter.curatedTrackSource = scheduleTimeslotProviderContract;
    }

    public static void setRemoteConfig(TabPresenter tabPresenter, RemoteConfigController remoteConfigController) {
        tabPresenter.remoteConfigController = remoteConfigController;
    }

    public static void setSchedule(TabPresenter tabPresenter, ScheduleRouter scheduleRouter) {
        tabPresenter.scheduleRouter = scheduleRouter;
    }
}
