/*
 * Supplies a CacheStore<Boolean> from PreferenceFactory.getBeforeOnboardingDownloadSuccess,
 * passing in the RxPreferenceDelegate that its provider returns whenever get() is invoked.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OnboardingToggleFactory implements Factory<CacheStore<Boolean>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> provider;

  public OnboardingToggleFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheStore<Boolean> get() {
    // The provider and the module are called again on each request, because nothing is cached in
    // this factory.
    return provideOnboardingToggle(module, provider.get());
  }

  public static OnboardingToggleFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    return new OnboardingToggleFactory(module, provider);
  }

  public static CacheStore<Boolean> provideOnboardingToggle(PreferenceFactory instance,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // checkNotNullFromProvides throws NullPointerException when getBeforeOnboardingDownloadSuccess
    // yields null, so the result is never null.
    return Preconditions.checkNotNullFromProvides(instance.getBeforeOnboardingDownloadSuccess(rxPreferenceDelegate));
  }
}
