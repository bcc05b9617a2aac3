/*
 * Static setters that wire an AttendancePresenter with its navigation routers, data providers, use
 * cases, remote config and clipboard helper. Each method assigns one field and touches nothing
 * else, so the calls are independent and can run in any order. Arguments are stored without null
 * checks, and a repeated call replaces the earlier value. The target fields must be visible from
 * this package for these assignments to compile.
 */
package com.sylebex.ui.feature.attendeeprofile;

import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.domain.calendar.GetCalendarEventsUseCase;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import com.sylebex.ui.feature.topics.observe.TopicsObserver;
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator;
import com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigator;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener;
import com.sylebex.ui.feature.schedule.router.ScheduleRouter;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;
import com.sylebex.utils.ClipboardHelper;

public final class FragmentInjector {
  /**
   * ProfileNavigator is the same type that BlocksInjector and DetailsInjector hand to their
   * presenters.
   */
  public static void injectProfileRouter(AttendancePresenter component,
      ProfileNavigator profileRouter) {
    component.profileRouter = profileRouter;
  }

  /**
   * AboutInjector writes the same RemoteConfigController type into AboutPresenter.
   */
  public static void injectRemoteConfigController(AttendancePresenter component,
      RemoteConfigController remoteConfigController) {
    component.remoteConfigController = remoteConfigController;
  }

  public static void injectSearchRouter(AttendancePresenter component,
      SearchNavigator searchRouter) {
    component.searchRouter = searchRouter;
  }

  public static void injectSystemRouter(AttendancePresenter component,
      FileIntentSender systemRouter) {
    component.systemRouter = systemRouter;
  }

  public static void injectTimeslotRouter(AttendancePresenter component,
      AppearanceSelectionListener timeslotRouter) {
    component.timeslotRouter = timeslotRouter;
  }

  public static void injectScheduleRouter(AttendancePresenter component,
      ScheduleRouter scheduleRouter) {
    component.scheduleRouter = scheduleRouter;
  }

  public static void injectCalendarEventRouter(AttendancePresenter component,
      CalendarEventNavigator calendarEventRouter) {
    component.calendarEventRouter = calendarEventRouter;
  }

  /**
   * This parameter is the CalendarEventNavigator from the calendarevent.di package, a different
   * type from the one injectCalendarEventRouter accepts. It is spelled fully qualified because the
   * imported simple name already refers to the other type, and the two fields must not be confused
   * when wiring.
   */
  public static void injectCreateCalendarEventRouter(AttendancePresenter component,
      com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator createCalendarEventRouter) {
    component.createCalendarEventRouter = createCalendarEventRouter;
  }

  public static void injectConferenceTopicsUseCase(AttendancePresenter component,
      TopicsObserver conferenceTopicsUseCase) {
    component.getConferenceTopicsUseCase = conferenceTopicsUseCase;
  }

  public static void injectScheduleTimeslotProvider(AttendancePresenter component,
      ScheduleTimeslotProviderContract scheduleTimeslotProvider) {
    component.scheduleTimeslotProviderContract = scheduleTimeslotProvider;
  }

  public static void injectAttendanceProvider(AttendancePresenter component,
      ContentListContract attendanceProvider) {
    // The same ContentListContract type also goes into SimilarAttendancesPresenter's
    // attendanceProviderContract through DetailsInjector.
    component.attendanceProviderContract = attendanceProvider;
  }

  public static void injectAgendaUseCase(AttendancePresenter component,
      GetCalendarEventsUseCase agendaUseCase) {
    component.getAgendaUseCase = agendaUseCase;
  }

  public static void injectClipboardService(AttendancePresenter component,
      ClipboardHelper clipboardService) {
    component.clipboardService = clipboardService;
  }
}
