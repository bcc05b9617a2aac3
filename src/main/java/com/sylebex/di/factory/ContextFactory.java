package com.sylebex.di.factory;

import android.content.Context;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Supplies the Context held by AppModule.getContext. It takes no providers, so every call asks the
 * module directly.
 */
public final class ContextFactory implements d_2 {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return getContext();
  }

  public Context getContext() {
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule module) {
    return j.b(module.getContext());
  }
}
