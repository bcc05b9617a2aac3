/*
 * Hands out the Context that AppModule.getContext returns; each get() reaches the module through
 * provideContext, which throws on a null result.
 */
package com.sylebex.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return getContext();
  }

  public Context getContext() {
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule module) {
    // This Context type is what SharedPreferencesFactory and UtilsFactory request through their
    // providers.
    return Preconditions.checkNotNullFromProvides(module.getContext());
  }
}
