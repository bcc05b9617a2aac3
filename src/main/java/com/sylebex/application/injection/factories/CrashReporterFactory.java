package com.sylebex.application.injection.factories;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashReporterFactory implements Factory<CrashlyticsInitializer> {
  private final Provider<FirebaseCrashlytics> crashlyticsSource;

  public CrashReporterFactory(Provider<FirebaseCrashlytics> crashlyticsSource) {
    this.crashlyticsSource = crashlyticsSource;
  }

  @Override
  public CrashlyticsInitializer get() {
    // The provider is resolved again on each get, so the initializer receives whatever
    // FirebaseCrashlytics instance the provider hands out.
    return newInstance(crashlyticsSource.get());
  }

  public static CrashReporterFactory create(Provider<FirebaseCrashlytics> crashlyticsSource) {
    return new CrashReporterFactory(crashlyticsSource);
  }

  public static CrashlyticsInitializer newInstance(FirebaseCrashlytics crashlytics) {
    return new CrashlyticsInitializer(crashlytics);
  }
}
