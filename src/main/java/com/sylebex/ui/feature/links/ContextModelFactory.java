/*
 * Factory that creates a WebViewIntentFactory from a Context fetched from its provider on each
 * get() call. Nothing is cached, so every call yields a new object built around whatever Context
 * the provider returns.
 */
package com.sylebex.ui.feature.links;

import android.content.Context;

public final class ContextModelFactory implements dagger.internal.Factory<WebViewIntentFactory> {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextModelFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewIntentFactory get() {
    return newModel(contextProvider.get());
  }

  public static ContextModelFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextModelFactory(contextProvider);
  }

  /**
   * Direct construction path that get() also delegates to.
   */
  public static WebViewIntentFactory newModel(Context context) {
    return new WebViewIntentFactory(context);
  }
}
