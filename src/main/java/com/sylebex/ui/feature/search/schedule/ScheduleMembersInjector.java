/*
 * Wires SearchScheduleItemPresenter with a user provider, a schedule-track use case and a calendar
 * event provider. Each static call sets one field and checks nothing.
 */
package com.sylebex.ui.feature.search.schedule;

import com.sylebex.domain.calendar.CalendarEventProviderContract;
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase;
import com.sylebex.domain.profile.UserProviderContract;

public final class ScheduleMembersInjector {
    /**
     * The UserProviderContract is kept in scheduleStore.
     */
    public static void injectScheduleRepository(SearchScheduleItemPresenter instance, UserProviderContract scheduleRepository) {
        instance.scheduleStore = scheduleRepository;
    }

    public static void injectRefreshUseCase(SearchScheduleItemPresenter instance, ScheduleTrackUseCase refreshUseCase) {
        // The ScheduleTrackUseCase lands in refreshAllScheduleTrackUseCase.
        instance.refreshAllScheduleTrackUseCase = refreshUseCase;
    }

    public static void injectCalendarEventProvider(SearchScheduleItemPresenter instance, CalendarEventProviderContract calendarRepository) {
        instance.calendarEventProviderContract = calendarRepository;
    }
}
