/*
 * Dagger factory that assembles a CrashlyticsTrackerImpl from two providers. get pulls the
 * FirebaseCrashlytics first and the CrashlyticsEventFactory second, then hands both to
 * newInstance. The factory keeps no tracker, so each tracker reflects what the providers return at
 * that call.
 */
package com.sylebex.application.analytics.crashlytics.tracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sylebex.application.analytics.crashlytics.factory.CrashlyticsEventFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CrashlyticsTrackerImpl from the Crashlytics instance and the event factory on each
 * get.
 */
public final class CrashlyticsTrackerImpl_Factory implements Factory<CrashlyticsTrackerImpl> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CrashlyticsEventFactory> eventFactoryProvider;

  public CrashlyticsTrackerImpl_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CrashlyticsEventFactory> eventFactoryProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public CrashlyticsTrackerImpl get() {
    // The providers are asked in argument order; if the first throws, the event factory provider
    // is never asked.
    return newInstance(crashlyticsProvider.get(), eventFactoryProvider.get());
  }

  public static CrashlyticsTrackerImpl_Factory create(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CrashlyticsEventFactory> eventFactoryProvider) {
    return new CrashlyticsTrackerImpl_Factory(crashlyticsProvider, eventFactoryProvider);
  }

  /**
   * Builds a tracker from ready values, so it can be used without any providers.
   */
  public static CrashlyticsTrackerImpl newInstance(FirebaseCrashlytics crashlytics,
      CrashlyticsEventFactory eventFactory) {
    return new CrashlyticsTrackerImpl(crashlytics, eventFactory);
  }
}
