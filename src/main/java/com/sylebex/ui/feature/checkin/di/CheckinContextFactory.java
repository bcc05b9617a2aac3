/*
 * A Dagger factory that turns a Context into a CheckInIntentFactoryImpl. Each get() reads the
 * Context provider again and builds a new instance via provide(), while create() only stores the
 * provider.
 */
package com.sylebex.ui.feature.checkin.di;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckinContextFactory implements Factory<CheckInIntentFactoryImpl> {
  private final Provider<Context> contextProvider;

  public CheckinContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckInIntentFactoryImpl get() {
    return provide(contextProvider.get());
  }

  public static CheckinContextFactory create(Provider<Context> contextProvider) {
    return new CheckinContextFactory(contextProvider);
  }

  public static CheckInIntentFactoryImpl provide(Context context) {
    return new CheckInIntentFactoryImpl(context);
  }
}
