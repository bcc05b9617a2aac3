/*
 * Builds a NotificationRepositoryImpl over a MemoryDataSourceFactory that combines a
 * NotificationRemoteSource, a NotificationStore and a NotificationCache. get draws that factory
 * from its provider on each call and passes it to the static newDataSource, which returns the
 * repository itself.
 */
package com.sylebex.data.notification;

import com.sylebex.data.base.MemoryDataSourceFactory;
import com.sylebex.data.notification.repository.NotificationCache;
import com.sylebex.data.notification.repository.NotificationRemoteSource;
import com.sylebex.data.notification.repository.NotificationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  /**
   * The three type arguments are fixed in the order remote source, store, cache, and the provider
   * must supply exactly this parameterization.
   */
  private final Provider<MemoryDataSourceFactory<NotificationRemoteSource, NotificationStore, NotificationCache>> sourceProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<MemoryDataSourceFactory<NotificationRemoteSource, NotificationStore, NotificationCache>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // There is no caching: two gets return two repositories, each wrapping whatever the provider
    // returns at that call.
    return newDataSource(sourceProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<MemoryDataSourceFactory<NotificationRemoteSource, NotificationStore, NotificationCache>> sourceProvider) {
    return new NotificationRepositoryImpl_Factory(sourceProvider);
  }

  public static NotificationRepositoryImpl newDataSource(
      MemoryDataSourceFactory<NotificationRemoteSource, NotificationStore, NotificationCache> memorySourceFactory) {
    return new NotificationRepositoryImpl(memorySourceFactory);
  }
}
