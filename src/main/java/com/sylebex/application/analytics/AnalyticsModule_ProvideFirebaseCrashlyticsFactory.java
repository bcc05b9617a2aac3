/*
 * Dagger factory that asks its CrashlyticsProvider for the instance on every get and keeps none
 * itself; the field named module is that provider.
 */
package com.sylebex.application.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sylebex.application.analytics3.CrashlyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FirebaseCrashlytics instance from CrashlyticsProvider.getCrashlytics.
 */
public final class AnalyticsModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final CrashlyticsProvider module;

  public AnalyticsModule_ProvideFirebaseCrashlyticsFactory(CrashlyticsProvider module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics(module);
  }

  public static AnalyticsModule_ProvideFirebaseCrashlyticsFactory create(CrashlyticsProvider module) {
    return new AnalyticsModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(CrashlyticsProvider instance) {
    // checkNotNullFromProvides throws if getCrashlytics returns null, so a missing instance fails
    // here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.getCrashlytics());
  }
}
