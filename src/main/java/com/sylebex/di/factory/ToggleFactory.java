/*
 * Supplies a CacheStore<Boolean> from PreferenceFactory.getAutoDownloadFilesDialogShown, using the
 * RxPreferenceDelegate its provider returns each time get() runs.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ToggleFactory implements Factory<CacheStore<Boolean>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> provider;

  public ToggleFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheStore<Boolean> get() {
    // Nothing is stored here, so every request asks the provider and the module again.
    return provideToggle(module, provider.get());
  }

  public static ToggleFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    return new ToggleFactory(module, provider);
  }

  public static CacheStore<Boolean> provideToggle(PreferenceFactory instance,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // A null result from getAutoDownloadFilesDialogShown makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getAutoDownloadFilesDialogShown(rxPreferenceDelegate));
  }
}
