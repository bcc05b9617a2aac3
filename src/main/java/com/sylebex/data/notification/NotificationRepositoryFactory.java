package com.sylebex.data.notification;

import com.sylebex.data.notification.network.NotificationApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Produces a NotificationDataSourceFactory, not a repository, from a NotificationApi and a
 * RealmConfiguration. Each get builds a new one.
 */
public final class NotificationRepositoryFactory implements Factory<NotificationDataSourceFactory> {
  private final Provider<NotificationApi> apiProvider;

  private final Provider<RealmConfiguration> realmProvider;

  public NotificationRepositoryFactory(Provider<NotificationApi> apiProvider,
      Provider<RealmConfiguration> realmProvider) {
    this.apiProvider = apiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public NotificationDataSourceFactory get() {
    // The api provider is asked before the RealmConfiguration provider, since Java evaluates arguments left to
    // right.
    return newRepository(apiProvider.get(), realmProvider.get());
  }

  public static NotificationRepositoryFactory create(Provider<NotificationApi> apiProvider,
      Provider<RealmConfiguration> realmProvider) {
    return new NotificationRepositoryFactory(apiProvider, realmProvider);
  }

  public static NotificationDataSourceFactory newRepository(NotificationApi api, RealmConfiguration realm) {
    return new NotificationDataSourceFactory(api, realm);
  }
}
