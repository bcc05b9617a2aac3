package com.sylebex.data.di;

import com.apollographql.apollo.ApolloClient;
import com.sylebex.data.factory.ApolloQueryService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the ApolloQueryService by calling ApolloQueryFactory.createQueryService with the client from the
 * provider. The module itself is held directly, not through a Provider.
 */
public final class FeedRemoteSourceFactory implements Factory<ApolloQueryService> {
  private final ApolloQueryFactory module;

  private final Provider<ApolloClient> apolloClientProvider;

  public FeedRemoteSourceFactory(ApolloQueryFactory module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ApolloQueryService get() {
    return provideFeedSource(module, apolloClientProvider.get());
  }

  public static FeedRemoteSourceFactory create(ApolloQueryFactory module,
      Provider<ApolloClient> apolloClientProvider) {
    return new FeedRemoteSourceFactory(module, apolloClientProvider);
  }

  public static ApolloQueryService provideFeedSource(ApolloQueryFactory module,
      ApolloClient apolloClient) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.createQueryService(apolloClient));
  }
}
