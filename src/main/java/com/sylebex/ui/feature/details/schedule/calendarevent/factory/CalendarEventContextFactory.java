/*
 * Dagger factory that builds a CalendarEventIntentFactoryImpl from a Context provider. get() asks
 * the provider for a Context on each call and returns a new instance every time, with nothing
 * cached.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEventContextFactory implements Factory<CalendarEventIntentFactoryImpl> {
  private final Provider<Context> contextProvider;

  public CalendarEventContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarEventIntentFactoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CalendarEventContextFactory create(Provider<Context> contextProvider) {
    return new CalendarEventContextFactory(contextProvider);
  }

  /**
   * Builds directly from a given Context without any provider.
   */
  public static CalendarEventIntentFactoryImpl newInstance(Context context) {
    return new CalendarEventIntentFactoryImpl(context);
  }
}
