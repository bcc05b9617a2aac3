package com.sylebex.data.notification;

import com.sylebex.data.base.MemoryDataSourceFactory;
import com.sylebex.data.notification.repository.NotificationCache;
import com.sylebex.data.notification.repository.NotificationRemoteSource;
import com.sylebex.data.notification.repository.NotificationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a NotificationRepositoryImpl from a MemoryDataSourceFactory over the remote source,
 * store and cache types. Each get builds a new one.
 */
public final class NotificationDataSourceFactory2 implements Factory<NotificationRepositoryImpl> {
  private final Provider<MemoryDataSourceFactory<NotificationRemoteSource, NotificationStore, NotificationCache>> sourceProvider;

  public NotificationDataSourceFactory2(
      Provider<MemoryDataSourceFactory<NotificationRemoteSource, NotificationStore, NotificationCache>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // The MemoryDataSourceFactory is resolved on each call, so whether repositories share it
    // depends on its provider.
    return newDataSource(sourceProvider.get());
  }

  public static NotificationDataSourceFactory2 create(
      Provider<MemoryDataSourceFactory<NotificationRemoteSource, NotificationStore, NotificationCache>> sourceProvider) {
    return new NotificationDataSourceFactory2(sourceProvider);
  }

  /**
   * Static path for callers that already hold the memory source factory.
   */
  public static NotificationRepositoryImpl newDataSource(
      MemoryDataSourceFactory<NotificationRemoteSource, NotificationStore, NotificationCache> memorySourceFactory) {
    return new NotificationRepositoryImpl(memorySourceFactory);
  }
}
