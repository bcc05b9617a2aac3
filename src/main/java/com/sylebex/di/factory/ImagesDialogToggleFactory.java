/*
 * Supplies a CacheStore<Boolean> from PreferenceFactory.getAutoDownloadImagesDialogShown, fed with
 * the RxPreferenceDelegate that its provider returns when get() is called.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ImagesDialogToggleFactory implements Factory<CacheStore<Boolean>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> provider;

  public ImagesDialogToggleFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheStore<Boolean> get() {
    // Each call asks the provider and the module again, because no store is kept in this factory.
    return provideImagesDialogToggle(module, provider.get());
  }

  public static ImagesDialogToggleFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    return new ImagesDialogToggleFactory(module, provider);
  }

  public static CacheStore<Boolean> provideImagesDialogToggle(PreferenceFactory instance,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // checkNotNullFromProvides throws NullPointerException if getAutoDownloadImagesDialogShown
    // returns null, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.getAutoDownloadImagesDialogShown(rxPreferenceDelegate));
  }
}
