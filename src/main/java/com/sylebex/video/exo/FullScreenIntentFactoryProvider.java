/*
 * Dagger factory that constructs a FullScreenIntentFactory from a Context obtained from its
 * provider on every get(). newDataSource is the static form of the same construction.
 */
package com.sylebex.video.exo;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FullScreenIntentFactoryProvider implements Factory<FullScreenIntentFactory> {
  private final Provider<Context> contextProvider;

  public FullScreenIntentFactoryProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FullScreenIntentFactory get() {
    return newDataSource(contextProvider.get());
  }

  public static FullScreenIntentFactoryProvider create(Provider<Context> contextProvider) {
    return new FullScreenIntentFactoryProvider(contextProvider);
  }

  /**
   * The Context goes unchanged to the FullScreenIntentFactory constructor, with no null check
   * here.
   */
  public static FullScreenIntentFactory newDataSource(Context context) {
    return new FullScreenIntentFactory(context);
  }
}
