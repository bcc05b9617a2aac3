/*
 * Six static setters each write one collaborator into a package-visible field of a
 * MySchedulePresenter: the user and calendar-event providers, the track use case, the remote
 * config controller, a timeslot filter source and a calendar event navigator. None of them
 * validates its argument, and a later call for the same field replaces the earlier value.
 */
package com.sylebex.ui.feature.schedule.user;

import com.sylebex.data.schedule.timeslot.cache.TimeslotFilterSource;
import com.sylebex.domain.calendar.CalendarEventProviderContract;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator;

public final class UserScheduleFieldSetters {
    public static void setUserProvider(MySchedulePresenter presenter, UserProviderContract userProviderContract) {
        presenter.userProviderContract = userProviderContract;
    }

    public static void setCalendarEventProvider(MySchedulePresenter presenter, CalendarEventProviderContract calendarEventProviderContract) {
        presenter.calendarEventProviderContract = calendarEventProviderContract;
    }

    public static void setRefreshAllScheduleTrackUseCase(MySchedulePresenter presenter, ScheduleTrackUseCase scheduleTrackUseCase) {
        presenter.refreshAllScheduleTrackUseCase = scheduleTrackUseCase;
    }

    public static void setRemoteConfigController(MySchedulePresenter presenter, RemoteConfigController remoteConfigController) {
        presenter.remoteConfigController = remoteConfigController;
    }

    /**
     * The TimeslotFilterSource comes from the data layer's timeslot cache package and is stored
     * under the field name scheduleMeetingFilterDataSource.
     */
    public static void setScheduleMeetingFilterDataSource(MySchedulePresenter presenter, TimeslotFilterSource timeslotFilterSource) {
        presenter.scheduleMeetingFilterDataSource = timeslotFilterSource;
    }

    public static void setCalendarEventCreateEditRouter(MySchedulePresenter presenter, CalendarEventNavigator calendarEventNavigator) {
        presenter.calendarEventCreateEditRouter = calendarEventNavigator;
    }
}
