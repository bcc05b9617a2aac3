/*
 * get() resolves the LogoutApi provider and passes the result to the static provideDataSource,
 * which wraps it in a LogoutDataSourceImpl.
 */
package com.sylebex.data.logout.remote;

import com.sylebex.data.logout.network.LogoutApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Yields a LogoutDataSourceImpl built around the LogoutApi, with a new instance on every get().
 */
public final class LogoutDataSourceFactory implements Factory<LogoutDataSourceImpl> {
  private final Provider<LogoutApi> apiProvider;

  public LogoutDataSourceFactory(Provider<LogoutApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override public LogoutDataSourceImpl get() {
    // The provider is asked again on every call, so whether data sources share one LogoutApi
    // depends on that provider.
    return provideDataSource(apiProvider.get());
  }

  public static LogoutDataSourceFactory create(Provider<LogoutApi> apiProvider) {
    return new LogoutDataSourceFactory(apiProvider);
  }

  /**
   * Static path for callers that already hold a LogoutApi.
   */
  public static LogoutDataSourceImpl provideDataSource(LogoutApi api) {
    return new LogoutDataSourceImpl(api);
  }
}
