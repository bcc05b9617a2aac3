/*
 * Dagger factory that builds a ChatBlockDataSourceFactory from the chat block network API and a
 * Realm database configuration; get() pulls one value from each provider, and newInstance passes
 * them to the constructor with the API first.
 */
package com.sylebex.data.chatblock;

import com.sylebex.data.chatblock.network.ChatBlockApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ChatBlockRepositoryFactory implements Factory<ChatBlockDataSourceFactory> {
  private final Provider<ChatBlockApi> apiProvider;

  private final Provider<RealmConfiguration> dbProvider;

  public ChatBlockRepositoryFactory(Provider<ChatBlockApi> apiProvider, Provider<RealmConfiguration> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  public ChatBlockDataSourceFactory get() {
    return newInstance(apiProvider.get(), dbProvider.get());
  }

  public static ChatBlockRepositoryFactory create(Provider<ChatBlockApi> apiProvider, Provider<RealmConfiguration> dbProvider) {
    return new ChatBlockRepositoryFactory(apiProvider, dbProvider);
  }

  /**
   * Every call returns a new ChatBlockDataSourceFactory; any sharing depends on how the injected
   * providers are scoped.
   */
  public static ChatBlockDataSourceFactory newInstance(ChatBlockApi api, RealmConfiguration db) {
    return new ChatBlockDataSourceFactory(api, db);
  }
}
