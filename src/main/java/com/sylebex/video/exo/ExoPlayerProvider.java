/*
 * Dagger factory producing a new ExoVideoPlayer from a Context and an injected
 * DefaultDataSourceFactory. Its static newExoPlayer does the same construction directly.
 */
package com.sylebex.video.exo;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExoPlayerProvider implements Factory<ExoVideoPlayer> {
  private final Provider<Context> contextProvider;

  /**
   * This is a provider rather than a factory instance, so the data source factory is fetched only
   * when a player is built.
   */
  private final Provider<DefaultDataSourceFactory> dataSourceProvider;

  public ExoPlayerProvider(Provider<Context> contextProvider,
      Provider<DefaultDataSourceFactory> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExoVideoPlayer get() {
    // Both dependencies are resolved at call time, so every get() returns a separate
    // ExoVideoPlayer.
    return newExoPlayer(contextProvider.get(), dataSourceProvider.get());
  }

  public static ExoPlayerProvider create(Provider<Context> contextProvider,
      Provider<DefaultDataSourceFactory> dataSourceProvider) {
    return new ExoPlayerProvider(contextProvider, dataSourceProvider);
  }

  public static ExoVideoPlayer newExoPlayer(Context context, DefaultDataSourceFactory dataSourceFactory) {
    return new ExoVideoPlayer(context, dataSourceFactory);
  }
}
