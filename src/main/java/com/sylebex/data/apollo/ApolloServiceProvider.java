/*
 * Supplies an ApolloRemoteService by resolving an ApolloClient from clientProvider and handing it
 * to the module's provideGraphqlService. The static provideStore holds that logic, so it can also
 * be called without a factory instance, and get() just feeds it a freshly resolved client.
 */
package com.sylebex.data.apollo;

import com.apollographql.apollo.ApolloClient;
import com.sylebex.data.defaults.ApolloRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloServiceProvider implements Factory<ApolloRemoteService> {
  private final ApolloServiceModule gateway;

  private final Provider<ApolloClient> clientProvider;

  public ApolloServiceProvider(ApolloServiceModule gateway, Provider<ApolloClient> clientProvider) {
    this.gateway = gateway;
    this.clientProvider = clientProvider;
  }

  public ApolloRemoteService get() {
    // The client is fetched and the module called on every get(), so nothing is cached here.
    // provideStore throws NullPointerException if the module returns null.
    return provideStore(gateway, clientProvider.get());
  }

  public static ApolloServiceProvider create(ApolloServiceModule gateway, Provider<ApolloClient> clientProvider) {
    return new ApolloServiceProvider(gateway, clientProvider);
  }

  public static ApolloRemoteService provideStore(ApolloServiceModule gateway, ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(gateway.provideGraphqlService(client));
  }
}
