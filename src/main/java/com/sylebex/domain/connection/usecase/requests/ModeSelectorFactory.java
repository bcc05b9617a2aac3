/*
 * Builds GetRequestsStream objects for Dagger around a ConnectionRequestsProvider that is fetched
 * from the stored provider when get() runs.
 */
package com.sylebex.domain.connection.usecase.requests;

import com.sylebex.domain.connection.requests.ConnectionRequestsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModeSelectorFactory implements Factory<GetRequestsStream> {
  private final Provider<ConnectionRequestsProvider> connectionRequestsProvider;

  public ModeSelectorFactory(Provider<ConnectionRequestsProvider> connectionRequestsProvider) {
    this.connectionRequestsProvider = connectionRequestsProvider;
  }

  @Override
  public GetRequestsStream get() {
    // A new GetRequestsStream is created per call; this factory keeps no instance, so any sharing
    // of the ConnectionRequestsProvider must come from the provider passed in.
    return newInstance(connectionRequestsProvider.get());
  }

  public static ModeSelectorFactory create(
      Provider<ConnectionRequestsProvider> connectionRequestsProvider) {
    return new ModeSelectorFactory(connectionRequestsProvider);
  }

  public static GetRequestsStream newInstance(ConnectionRequestsProvider connectionRequestsProvider) {
    return new GetRequestsStream(connectionRequestsProvider);
  }
}
