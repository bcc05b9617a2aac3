/*
 * Dagger factory that builds a DefaultDataSourceFactory by passing a Context and a DeviceInfo from
 * its providers to the module's createDataSourceFactory. Each get() repeats the lookup and the
 * build, and nothing is cached here.
 */
package com.sylebex.video;

import android.content.Context;

import com.sylebex.core.models.device.DeviceInfo;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoDataSourceProvider implements Factory<DefaultDataSourceFactory> {
  /**
   * The module does the actual construction; this class only gathers its arguments.
   */
  private final DataSourceProvider module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfo> configProvider;

  public VideoDataSourceProvider(DataSourceProvider module,
      Provider<Context> contextProvider, Provider<DeviceInfo> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    // Both providers are resolved on every call, so whether the same Context and DeviceInfo are
    // reused depends on those providers.
    return provideDataSource(module, contextProvider.get(), configProvider.get());
  }

  public static VideoDataSourceProvider create(DataSourceProvider module,
      Provider<Context> contextProvider, Provider<DeviceInfo> configProvider) {
    return new VideoDataSourceProvider(module, contextProvider, configProvider);
  }

  public static DefaultDataSourceFactory provideDataSource(DataSourceProvider module, Context context,
      DeviceInfo configProvider) {
    // checkNotNull throws a NullPointerException if the module returns null, so callers never
    // receive a null factory.
    return Preconditions.checkNotNull(module.createDataSourceFactory(context, configProvider));
  }
}
