/*
 * Dagger factory for the appearance CountryTapFactory. get and the static provideAppearanceFactory
 * both delegate to the module, and the static form lets the provision run without a factory
 * object. No result is cached, so every get returns what the module's method returns at that call.
 */
package com.sylebex.application.analytics;

import com.sylebex.application.analytics.search.CountryTapFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @Named("appearance_factory") CountryTapFactory from
 * FirebaseAnalyticsModule.provideAppearanceFactory. Unscoped: each get builds a new one.
 */
public final class FirebaseAnalyticsModule_ProvideAppearanceFactoryFactory implements Factory<CountryTapFactory> {
  private final FirebaseAnalyticsModule module;

  public FirebaseAnalyticsModule_ProvideAppearanceFactoryFactory(FirebaseAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public CountryTapFactory get() {
    return provideAppearanceFactory(module);
  }

  public static FirebaseAnalyticsModule_ProvideAppearanceFactoryFactory create(FirebaseAnalyticsModule module) {
    return new FirebaseAnalyticsModule_ProvideAppearanceFactoryFactory(module);
  }

  public static CountryTapFactory provideAppearanceFactory(FirebaseAnalyticsModule instance) {
    // Throws if the module returns null, so a null never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAppearanceFactory());
  }
}
