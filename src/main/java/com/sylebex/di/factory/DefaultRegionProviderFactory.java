/*
 * Wraps an AppModule so dependency injection can get a DefaultRegionProvider through get(). The
 * call goes through getDefaultRegionProvider to the static provideDefaultRegionProvider, and that
 * static form lets callers skip building a factory instance. No result is stored, so every get()
 * asks the module anew.
 */
package com.sylebex.di.factory;

import com.sylebex.features.phone.DefaultRegionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DefaultRegionProvider from AppModule.provideDefaultRegionProvider. It has no
 * dependencies, so each call goes straight to the module.
 */
public final class DefaultRegionProviderFactory implements Factory<DefaultRegionProvider> {
  private final AppModule appModule;

  public DefaultRegionProviderFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public DefaultRegionProvider get() {
    return getDefaultRegionProvider();
  }

  public DefaultRegionProvider getDefaultRegionProvider() {
    return provideDefaultRegionProvider(appModule);
  }

  public static DefaultRegionProviderFactory create(AppModule appModule) {
    return new DefaultRegionProviderFactory(appModule);
  }

  /**
   * If the module returns null, this fails with a NullPointerException, so a null never reaches
   * the caller.
   */
  public static DefaultRegionProvider provideDefaultRegionProvider(AppModule appModule) {
    return Preconditions.checkNotNullFromProvides(appModule.provideDefaultRegionProvider());
  }
}
