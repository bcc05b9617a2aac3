/*
 * Serves as a Dagger Factory for WebAppIntentFactoryImpl: get() runs createWebApp, which reads the
 * Context from its Provider on every call and hands it to the static provideWebApp, so each get()
 * yields a new instance.
 */
package com.sylebex.ui.feature.webapp.intent;

import android.content.Context;

public final class ContextWebAppFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;
  public Object get() {
    return createWebApp();
  }

  public ContextWebAppFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public WebAppIntentFactoryImpl createWebApp() {
    return provideWebApp(contextProvider.get());
  }

  public static ContextWebAppFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextWebAppFactory(contextProvider);
  }

  public static WebAppIntentFactoryImpl provideWebApp(Context context) {
    return new WebAppIntentFactoryImpl(context);
  }
}
