/*
 * A Dagger factory that makes a CalendarEventIntentFactory from a Context. get() asks the provider
 * for the Context each time and builds a fresh object through provide(), while create() just wraps
 * the provider.
 */
package com.sylebex.ui.feature.calendarevent.di;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CalendarEventContextFactory implements Factory<CalendarEventIntentFactory> {
  private final Provider<Context> contextProvider;

  public CalendarEventContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarEventIntentFactory get() {
    return provide(contextProvider.get());
  }

  public static CalendarEventContextFactory create(Provider<Context> contextProvider) {
    return new CalendarEventContextFactory(contextProvider);
  }

  public static CalendarEventIntentFactory provide(Context context) {
    return new CalendarEventIntentFactory(context);
  }
}
