/*
 * Wraps PreferenceFactory.getFcmTokenSent as a Dagger Factory of a Boolean CacheStore. get
 * resolves the RxPreferenceDelegate from its provider and forwards it to provideInstance, which
 * can also be used without a provider.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmTokenSentFactory implements Factory<CacheStore<Boolean>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> providerProvider;

  public FcmTokenSentFactory(PreferenceFactory module, Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public CacheStore<Boolean> get() {
    return provideInstance(module, providerProvider.get());
  }

  public static FcmTokenSentFactory create(PreferenceFactory module, Provider<RxPreferenceDelegate> provider) {
    return new FcmTokenSentFactory(module, provider);
  }

  public static CacheStore<Boolean> provideInstance(PreferenceFactory module,
      RxPreferenceDelegate provider) {
    // Throws NullPointerException if the module yields null, so injection never hands out a null
    // store.
    return Preconditions.checkNotNullFromProvides(module.getFcmTokenSent(provider));
  }
}
