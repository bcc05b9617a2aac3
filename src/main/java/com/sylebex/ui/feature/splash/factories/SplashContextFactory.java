package com.sylebex.ui.feature.splash.factories;

import android.content.Context;

import dagger.a.d_2;
import javax.a.a_2;

/**
 * Every get() reads the Context provider and returns a new SplashIntentFactoryImpl.
 */
public final class SplashContextFactory implements d_2 {
  private final a_2<Context> contextProvider;

  public SplashContextFactory(a_2<Context> contextProvider){
    this.contextProvider = contextProvider;
  }
  @Override
  public Object b() {
    return get();
  }

  public SplashIntentFactoryImpl get() {
    return newInstance(contextProvider.b());
  }

  public static SplashContextFactory create(a_2<Context> contextProvider) {
    return new SplashContextFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static SplashIntentFactoryImpl newInstance(Context context) {
    return new SplashIntentFactoryImpl(context);
  }
}
