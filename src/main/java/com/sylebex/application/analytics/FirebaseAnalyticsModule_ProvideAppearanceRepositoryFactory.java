/*
 * Dagger factory that builds AppearanceEvents in two steps: it first pulls a CountryTapFactory
 * from factoryProvider, then passes it to the module's provideAppearanceRepository and checks the
 * result for null. factoryProvider is asked on every get. Each AppearanceEvents therefore receives
 * whatever that provider yields at that moment, shared or fresh depending on the provider passed
 * in.
 */
package com.sylebex.application.analytics;

import com.sylebex.application.analytics.search.CountryTapFactory;
import com.sylebex.application.appearance.AppearanceEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppearanceEvents from FirebaseAnalyticsModule.provideAppearanceRepository over the given
 * CountryTapFactory.
 */
public final class FirebaseAnalyticsModule_ProvideAppearanceRepositoryFactory implements Factory<AppearanceEvents> {
  private final FirebaseAnalyticsModule module;

  private final Provider<CountryTapFactory> factoryProvider;

  public FirebaseAnalyticsModule_ProvideAppearanceRepositoryFactory(FirebaseAnalyticsModule module,
      Provider<CountryTapFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AppearanceEvents get() {
    // The dependency is fetched before the module call; if factoryProvider throws, the module
    // method is never invoked.
    return provideAppearanceRepository(module, factoryProvider.get());
  }

  public static FirebaseAnalyticsModule_ProvideAppearanceRepositoryFactory create(
      FirebaseAnalyticsModule module, Provider<CountryTapFactory> factoryProvider) {
    return new FirebaseAnalyticsModule_ProvideAppearanceRepositoryFactory(module, factoryProvider);
  }

  public static AppearanceEvents provideAppearanceRepository(FirebaseAnalyticsModule instance,
      CountryTapFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppearanceRepository(factory));
  }
}
