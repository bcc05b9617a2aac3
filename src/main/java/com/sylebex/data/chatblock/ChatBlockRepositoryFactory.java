package com.sylebex.data.chatblock;

import com.sylebex.data.chatblock.network.ChatBlockApi;

import dagger.a.d_2;

import io.realm.RealmConfiguration;

import javax.a.a_2;

/**
 * Builds a ChatBlockDataSourceFactory from the api and an ab. Both providers are asked again on
 * every get(), and a new object is returned each time.
 */
public final class ChatBlockRepositoryFactory implements d_2 {
  private final a_2<ChatBlockApi> apiProvider;

  private final a_2<RealmConfiguration> dbProvider;

  @Override
  public Object b() {
    return get();
  }

  public ChatBlockRepositoryFactory(a_2<ChatBlockApi> apiProvider, a_2<RealmConfiguration> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  public ChatBlockDataSourceFactory get() {
    return newInstance(apiProvider.b(), dbProvider.b());
  }

  public static ChatBlockRepositoryFactory create(a_2<ChatBlockApi> apiProvider, a_2<RealmConfiguration> dbProvider) {
    return new ChatBlockRepositoryFactory(apiProvider, dbProvider);
  }

  public static ChatBlockDataSourceFactory newInstance(ChatBlockApi api, RealmConfiguration db) {
    return new ChatBlockDataSourceFactory(api, db);
  }
}
