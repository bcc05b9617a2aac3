/*
 * Factory that resolves a Context from its provider on each get and passes it to a new
 * SplashIntentFactoryImpl. newInstance does the same construction without a provider.
 */
package com.sylebex.ui.feature.splash.factories;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashContextFactory implements Factory {
  private final Provider<Context> contextProvider;

  public SplashContextFactory(Provider<Context> contextProvider){
    this.contextProvider = contextProvider;
  }
  public Object b() {
    return get();
  }

  public SplashIntentFactoryImpl get() {
    // Nothing is cached, so every get builds a separate SplashIntentFactoryImpl.
    return newInstance(contextProvider.get());
  }

  public static SplashContextFactory create(Provider<Context> contextProvider) {
    return new SplashContextFactory(contextProvider);
  }

  public static SplashIntentFactoryImpl newInstance(Context context) {
    return new SplashIntentFactoryImpl(context);
  }
}
