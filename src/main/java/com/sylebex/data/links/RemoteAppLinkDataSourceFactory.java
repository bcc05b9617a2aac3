/*
 * Constructs a new RemoteAppLinkDataSource on each get() call from an AppLinkApi and a
 * RemoteConfigController, both fetched from their providers at that moment. AppLinkApiProvider is
 * one factory that produces an AppLinkApi from Retrofit.
 */
package com.sylebex.data.links;

import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a RemoteAppLinkDataSource, combining the app link API with the
 * RemoteConfigController.
 */
public final class RemoteAppLinkDataSourceFactory implements Factory<RemoteAppLinkDataSource> {
  private final Provider<AppLinkApi> apiProvider;

  private final Provider<RemoteConfigController> domainProvider;

  public RemoteAppLinkDataSourceFactory(Provider<AppLinkApi> apiProvider, Provider<RemoteConfigController> domainProvider) {
    this.apiProvider = apiProvider;
    this.domainProvider = domainProvider;
  }

  @Override public RemoteAppLinkDataSource get() {
    // Java's left-to-right argument order makes the API provider get queried before the config
    // provider.
    return provideRemoteAppLinkDataSource(apiProvider.get(), domainProvider.get());
  }

  public static RemoteAppLinkDataSourceFactory create(Provider<AppLinkApi> apiProvider, Provider<RemoteConfigController> domainProvider) {
    return new RemoteAppLinkDataSourceFactory(apiProvider, domainProvider);
  }

  /**
   * get() uses this static entry, and it can also be called directly with prebuilt dependencies;
   * it passes both to the constructor unchecked.
   */
  public static RemoteAppLinkDataSource provideRemoteAppLinkDataSource(AppLinkApi api, RemoteConfigController domain) {
    return new RemoteAppLinkDataSource(api, domain);
  }
}
