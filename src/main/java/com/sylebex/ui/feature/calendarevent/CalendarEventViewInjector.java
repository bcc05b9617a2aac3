/*
 * Supplies a CalendarEventPresenter with its collaborators by writing each one into a matching
 * field through a static setter. The setters do no checks of their own: each is a single
 * assignment, so a null argument is stored as is and a later call replaces the earlier value. The
 * fields set here cover date formatting, remote config, user, location and attendee data, the
 * create and update use cases, routing to search and to the event screen, analytics, a cached time
 * zone choice and settings.
 */
package com.sylebex.ui.feature.calendarevent;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.data.DateFormatter;
import com.sylebex.data.settings.SettingsDataRepository;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.calendar.CalendarEventProviderContract;
import com.sylebex.domain.calendar.CalendarEventsUseCase;
import com.sylebex.domain.calendar.GetAttendeeUseCase;
import com.sylebex.domain.calendar.UpdateCalendarEventUseCase;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.location.LocationProviderContract;
import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigator;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;

public final class CalendarEventViewInjector {
  public static void setDateUtils(CalendarEventPresenter instance, DateFormatter dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void setRemoteConfigController(CalendarEventPresenter instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  /**
   * A ContentListContract is stored under the name attendanceProviderContract.
   */
  public static void setAttendanceProviderContract(CalendarEventPresenter instance,
      ContentListContract attendanceProviderContract) {
    instance.attendanceProviderContract = attendanceProviderContract;
  }

  public static void setCalendarEventProviderContract(CalendarEventPresenter instance,
      CalendarEventProviderContract calendarEventProviderContract) {
    instance.calendarEventProviderContract = calendarEventProviderContract;
  }

  public static void setUserProviderContract(CalendarEventPresenter instance,
      UserProviderContract userProviderContract) {
    instance.userProviderContract = userProviderContract;
  }

  public static void setSearchRouter(CalendarEventPresenter instance, SearchNavigator searchRouter) {
    instance.searchRouter = searchRouter;
  }

  public static void setCalendarEventRouter(CalendarEventPresenter instance,
      CalendarEventNavigator calendarEventRouter) {
    instance.calendarEventRouter = calendarEventRouter;
  }

  /**
   * createUsecase takes a CalendarEventsUseCase, while updateUsecase, set below, takes the
   * separate UpdateCalendarEventUseCase type.
   */
  public static void setCreateUsecase(CalendarEventPresenter instance,
      CalendarEventsUseCase createUsecase) {
    instance.createUsecase = createUsecase;
  }

  public static void setUpdateUsecase(CalendarEventPresenter instance,
      UpdateCalendarEventUseCase updateUsecase) {
    instance.updateUsecase = updateUsecase;
  }

  public static void setLocationProviderContract(CalendarEventPresenter instance,
      LocationProviderContract locationProviderContract) {
    instance.locationProviderContract = locationProviderContract;
  }

  /**
   * The GetAttendeeUseCase is stored as getOrganizerUseCase.
   */
  public static void setGetOrganizerUseCase(CalendarEventPresenter instance,
      GetAttendeeUseCase getOrganizerUseCase) {
    instance.getOrganizerUseCase = getOrganizerUseCase;
  }

  /**
   * A ChatAnalyticsView is what fills firebaseAnalyticTracker.
   */
  public static void setFirebaseAnalyticTracker(CalendarEventPresenter instance,
      ChatAnalyticsView firebaseAnalyticTracker) {
    instance.firebaseAnalyticTracker = firebaseAnalyticTracker;
  }

  /**
   * The presenter receives the store itself, typed CacheStore<String>, rather than a single time
   * zone value, so it sees whatever the store holds when it reads it.
   */
  public static void setAppTimeZoneSelection(CalendarEventPresenter instance,
      CacheStore<String> appTimeZoneSelection) {
    instance.appTimeZoneSelection = appTimeZoneSelection;
  }

  /**
   * A SettingsDataRepository fills settingsDataSourceProvider.
   */
  public static void setSettingsDataSourceProvider(CalendarEventPresenter instance,
      SettingsDataRepository settingsDataSourceProvider) {
    instance.settingsDataSourceProvider = settingsDataSourceProvider;
  }
}
