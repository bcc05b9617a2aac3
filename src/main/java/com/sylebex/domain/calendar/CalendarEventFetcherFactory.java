/*
 * Builds CalendarEventFetcher from a CalendarEventProviderContract supplied through a Provider.
 * get() resolves the contract on each call and delegates to the static create overload that
 * constructs the fetcher, while the Provider-taking create overload only wraps a new factory
 * around the Provider.
 */
package com.sylebex.domain.calendar;

import dagger.internal.Factory;

public final class CalendarEventFetcherFactory implements Factory<CalendarEventFetcher> {
    private final javax.inject.Provider<CalendarEventProviderContract> calendarProvider;

    public CalendarEventFetcherFactory(javax.inject.Provider<CalendarEventProviderContract> provider) {
        this.calendarProvider = provider;
    }

    @Override
    public CalendarEventFetcher get() {
        return create(this.calendarProvider.get());
    }

    public static CalendarEventFetcherFactory create(javax.inject.Provider<CalendarEventProviderContract> provider) {
        return new CalendarEventFetcherFactory(provider);
    }

    public static CalendarEventFetcher create(CalendarEventProviderContract calendarProvider) {
        return new CalendarEventFetcher(calendarProvider);
    }
}
