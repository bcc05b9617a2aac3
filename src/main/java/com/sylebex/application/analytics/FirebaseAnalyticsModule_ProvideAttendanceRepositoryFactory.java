/*
 * Dagger factory that builds AttendanceEvents in two steps: it first pulls a CountryTapFactory
 * from factoryProvider, then passes it to the module's provideAttendanceRepository and checks the
 * result for null. factoryProvider is asked on every get. Each AttendanceEvents therefore receives
 * whatever that provider yields at that moment, shared or fresh depending on the provider passed
 * in.
 */
package com.sylebex.application.analytics;

import com.sylebex.application.analytics.search.CountryTapFactory;
import com.sylebex.application.attendance.AttendanceEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AttendanceEvents from FirebaseAnalyticsModule.provideAttendanceRepository over the given
 * CountryTapFactory.
 */
public final class FirebaseAnalyticsModule_ProvideAttendanceRepositoryFactory implements Factory<AttendanceEvents> {
  private final FirebaseAnalyticsModule module;

  private final Provider<CountryTapFactory> factoryProvider;

  public FirebaseAnalyticsModule_ProvideAttendanceRepositoryFactory(FirebaseAnalyticsModule module,
      Provider<CountryTapFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttendanceEvents get() {
    // The dependency is fetched before the module call; if factoryProvider throws, the module
    // method is never invoked.
    return provideAttendanceRepository(module, factoryProvider.get());
  }

  public static FirebaseAnalyticsModule_ProvideAttendanceRepositoryFactory create(
      FirebaseAnalyticsModule module, Provider<CountryTapFactory> factoryProvider) {
    return new FirebaseAnalyticsModule_ProvideAttendanceRepositoryFactory(module, factoryProvider);
  }

  public static AttendanceEvents provideAttendanceRepository(FirebaseAnalyticsModule instance,
      CountryTapFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttendanceRepository(factory));
  }
}
