package com.sylebex.data.feed.local;

import com.sylebex.data.factory.ApolloQueryService;
import com.sylebex.data.factory.AttendeeListMapper;
import com.sylebex.data.factory.ConnectionStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Yields a NetworkConnectionDataSource. mapperProvider supplies the ApolloQueryService,
 * cacheProvider the AttendeeListMapper and queryProvider the ConnectionStatusMapper.
 */
public final class FeedLocalSourceFactory implements Factory<NetworkConnectionDataSource> {
  private final Provider<ApolloQueryService> mapperProvider;

  private final Provider<AttendeeListMapper> cacheProvider;

  private final Provider<ConnectionStatusMapper> queryProvider;

  public FeedLocalSourceFactory(Provider<ApolloQueryService> mapperProvider,
      Provider<AttendeeListMapper> cacheProvider,
      Provider<ConnectionStatusMapper> queryProvider) {
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public NetworkConnectionDataSource get() {
    return newInstance(mapperProvider.get(), cacheProvider.get(), queryProvider.get());
  }

  public static FeedLocalSourceFactory create(Provider<ApolloQueryService> mapperProvider,
      Provider<AttendeeListMapper> cacheProvider,
      Provider<ConnectionStatusMapper> queryProvider) {
    return new FeedLocalSourceFactory(mapperProvider, cacheProvider, queryProvider);
  }

  /**
   * Order is query service, attendee list mapper, then connection status mapper. Because the three
   * types differ, a swapped order does not compile.
   */
  public static NetworkConnectionDataSource newInstance(ApolloQueryService mapperProvider,
      AttendeeListMapper cacheProvider, ConnectionStatusMapper queryProvider) {
    return new NetworkConnectionDataSource(mapperProvider, cacheProvider, queryProvider);
  }
}
