/*
 * Supplies the Integer CacheStore produced by PreferenceFactory.getNotificationRequestCode. get
 * pulls a fresh RxPreferenceDelegate reference from the provider on every call and routes it
 * through the static provideInstance, where the module is invoked.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRequestCodeFactory implements Factory<CacheStore<Integer>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> providerProvider;

  public NotificationRequestCodeFactory(PreferenceFactory module, Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public CacheStore<Integer> get() {
    return provideInstance(module, providerProvider.get());
  }

  public static NotificationRequestCodeFactory create(PreferenceFactory module, Provider<RxPreferenceDelegate> provider) {
    return new NotificationRequestCodeFactory(module, provider);
  }

  public static CacheStore<Integer> provideInstance(PreferenceFactory module,
      RxPreferenceDelegate provider) {
    // The module's return value is checked for null and a NullPointerException is thrown if it is
    // missing.
    return Preconditions.checkNotNullFromProvides(module.getNotificationRequestCode(provider));
  }
}
