/*
 * Dagger factory for the attendance CountryTapFactory. get and the static provideAttendanceFactory
 * both delegate to the module, and the static form lets the provision run without a factory
 * object. No result is cached, so every get returns what the module's method returns at that call.
 */
package com.sylebex.application.analytics;

import com.sylebex.application.analytics.search.CountryTapFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @Named("attendance_factory") CountryTapFactory from
 * FirebaseAnalyticsModule.provideAttendanceFactory. Unscoped: each get builds a new one.
 */
public final class FirebaseAnalyticsModule_ProvideAttendanceFactoryFactory implements Factory<CountryTapFactory> {
  private final FirebaseAnalyticsModule module;

  public FirebaseAnalyticsModule_ProvideAttendanceFactoryFactory(FirebaseAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public CountryTapFactory get() {
    return provideAttendanceFactory(module);
  }

  public static FirebaseAnalyticsModule_ProvideAttendanceFactoryFactory create(FirebaseAnalyticsModule module) {
    return new FirebaseAnalyticsModule_ProvideAttendanceFactoryFactory(module);
  }

  public static CountryTapFactory provideAttendanceFactory(FirebaseAnalyticsModule instance) {
    // Throws if the module returns null, so a null never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAttendanceFactory());
  }
}
