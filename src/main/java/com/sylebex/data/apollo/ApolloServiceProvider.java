package com.sylebex.data.apollo;

import com.apollographql.apollo.b_2;
import com.sylebex.data.defaults.ApolloRemoteService;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Each get() fetches a client from clientProvider and asks the module for the service again. No
 * result is kept between calls.
 */
public final class ApolloServiceProvider implements d_2 {
  private final ApolloServiceModule gateway;

  private final javax.a.a_2<b_2> clientProvider;

  public ApolloServiceProvider(ApolloServiceModule gateway, javax.a.a_2<b_2> clientProvider) {
    this.gateway = gateway;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public ApolloRemoteService get() {
    return provideStore(gateway, clientProvider.b());
  }

  public static ApolloServiceProvider create(ApolloServiceModule gateway, javax.a.a_2<b_2> clientProvider) {
    return new ApolloServiceProvider(gateway, clientProvider);
  }

  /**
   * Static, so the service can be built without a provider instance.
   */
  public static ApolloRemoteService provideStore(ApolloServiceModule gateway, b_2 client) {
    return j.b(gateway.provideGraphqlService(client));
  }
}
