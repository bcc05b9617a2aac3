/*
 * Factory that produces a ContextAboutIntentFactory from a Context supplied by a provider. Only
 * the provider is kept at construction. get() asks it for a Context on every call and wraps that
 * Context in a new instance, so this class never shares or caches a result.
 */
package com.sylebex.ui.feature.about.injection;

import android.content.Context;

public final class AboutModelFactory implements dagger.internal.Factory<ContextAboutIntentFactory> {
  private final javax.inject.Provider<Context> contextProvider;

  public AboutModelFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextAboutIntentFactory get() {
    return newModel(contextProvider.get());
  }

  public static AboutModelFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AboutModelFactory(contextProvider);
  }

  /**
   * Builds the instance straight from a Context that is already at hand, without a provider. get()
   * delegates here.
   */
  public static ContextAboutIntentFactory newModel(Context context) {
    return new ContextAboutIntentFactory(context);
  }
}
