/*
 * Builds RefreshAllCalendarEventsAction objects for Dagger, each wrapping a CalendarEventFetcher
 * taken from the stored provider when get() runs.
 */
package com.sylebex.domain.calendar.refresh;

import com.sylebex.domain.calendar.CalendarEventFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUseCaseFactory implements Factory<RefreshAllCalendarEventsAction> {
  private final Provider<CalendarEventFetcher> calendarEventFetcherProvider;

  public ProfileUseCaseFactory(Provider<CalendarEventFetcher> calendarEventFetcherProvider) {
    this.calendarEventFetcherProvider = calendarEventFetcherProvider;
  }

  @Override
  public RefreshAllCalendarEventsAction get() {
    // No instance is kept, so every call returns a new action; a null provider given to the
    // constructor surfaces here as a NullPointerException.
    return newInstance(calendarEventFetcherProvider.get());
  }

  public static ProfileUseCaseFactory create(
      Provider<CalendarEventFetcher> calendarEventFetcherProvider) {
    return new ProfileUseCaseFactory(calendarEventFetcherProvider);
  }

  public static RefreshAllCalendarEventsAction newInstance(CalendarEventFetcher calendarEventFetcher) {
    return new RefreshAllCalendarEventsAction(calendarEventFetcher);
  }
}
