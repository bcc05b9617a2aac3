/*
 * Wraps a NavigationDrawerApi from its provider in a new RemoteDrawerDataSource on each provide
 * call. newInstance does the construction, so code holding an API instance can build a source
 * directly.
 */
package com.sylebex.data.drawer.source;

import com.sylebex.data.drawer.network.NavigationDrawerApi;

import dagger.internal.Factory;

public final class NavigationDrawerNetworkFactory implements Factory {
  private final javax.inject.Provider<NavigationDrawerApi> apiProvider;

  public NavigationDrawerNetworkFactory(javax.inject.Provider<NavigationDrawerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RemoteDrawerDataSource provide() {
    return newInstance(apiProvider.get());
  }

  public static NavigationDrawerNetworkFactory create(
      javax.inject.Provider<NavigationDrawerApi> apiProvider) {
    return new NavigationDrawerNetworkFactory(apiProvider);
  }

  /**
   * A constructor call never returns null, so no null check is applied.
   */
  public static RemoteDrawerDataSource newInstance(NavigationDrawerApi api) {
    return new RemoteDrawerDataSource(api);
  }
}
