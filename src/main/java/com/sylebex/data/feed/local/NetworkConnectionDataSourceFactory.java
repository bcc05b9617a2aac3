/*
 * Assembles a NetworkConnectionDataSource from a query service and two mappers for the injector.
 * create() or the constructor stores three providers, and get() resolves each one and passes the
 * results to newInstance. newInstance alone calls the data source constructor, so a data source
 * can also be built from plain objects.
 */
package com.sylebex.data.feed.local;

import com.sylebex.data.factory.ApolloQueryService;
import com.sylebex.data.factory.AttendeeListMapper;
import com.sylebex.data.factory.ConnectionStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Yields a NetworkConnectionDataSource. apolloQueryServiceProvider supplies the ApolloQueryService,
 * attendeeListMapperProvider the AttendeeListMapper and connectionStatusMapperProvider the ConnectionStatusMapper.
 */
public final class NetworkConnectionDataSourceFactory implements Factory<NetworkConnectionDataSource> {
  private final Provider<ApolloQueryService> apolloQueryServiceProvider;

  private final Provider<AttendeeListMapper> attendeeListMapperProvider;

  private final Provider<ConnectionStatusMapper> connectionStatusMapperProvider;

  public NetworkConnectionDataSourceFactory(Provider<ApolloQueryService> apolloQueryServiceProvider,
      Provider<AttendeeListMapper> attendeeListMapperProvider,
      Provider<ConnectionStatusMapper> connectionStatusMapperProvider) {
    this.apolloQueryServiceProvider = apolloQueryServiceProvider;
    this.attendeeListMapperProvider = attendeeListMapperProvider;
    this.connectionStatusMapperProvider = connectionStatusMapperProvider;
  }

  @Override
  public NetworkConnectionDataSource get() {
    // Java evaluates arguments left to right, so the providers are asked once each per call: query
    // service, then attendee list mapper, then connection status mapper. A provider that throws
    // stops construction before the later providers run.
    return newInstance(apolloQueryServiceProvider.get(), attendeeListMapperProvider.get(), connectionStatusMapperProvider.get());
  }

  public static NetworkConnectionDataSourceFactory create(Provider<ApolloQueryService> apolloQueryServiceProvider,
      Provider<AttendeeListMapper> attendeeListMapperProvider,
      Provider<ConnectionStatusMapper> connectionStatusMapperProvider) {
    // Nothing is resolved here; the providers are only read when get() runs.
    return new NetworkConnectionDataSourceFactory(apolloQueryServiceProvider, attendeeListMapperProvider, connectionStatusMapperProvider);
  }

  /**
   * Order is query service, attendee list mapper, then connection status mapper. Because the three
   * types differ, a swapped order does not compile.
   */
  public static NetworkConnectionDataSource newInstance(ApolloQueryService apolloQueryService,
      AttendeeListMapper attendeeListMapper, ConnectionStatusMapper connectionStatusMapper) {
    return new NetworkConnectionDataSource(apolloQueryService, attendeeListMapper, connectionStatusMapper);
  }
}
