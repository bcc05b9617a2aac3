package com.sylebex.data.chatblock;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.chatblock.local.ChatBlockLocalDataSource;
import com.sylebex.data.chatblock.local.ChatBlockNetworkDataSource;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a ChatBlockRepositoryImpl. The DataSourceFactory type arguments are network source first
 * and local source second. A provider typed the other way round will not fit here.
 */
public final class ChatBlockUseCaseFactory implements d_2 {
  private final a_2<DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockLocalDataSource>> providerProvider;

  @Override
  public Object b() {
    return get();
  }

  public ChatBlockUseCaseFactory(a_2<DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockLocalDataSource>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public ChatBlockRepositoryImpl get() {
    return newInstance(providerProvider.b());
  }

  public static ChatBlockUseCaseFactory create(a_2<DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockLocalDataSource>> providerProvider) {
    return new ChatBlockUseCaseFactory(providerProvider);
  }

  public static ChatBlockRepositoryImpl newInstance(DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockLocalDataSource> provider) {
    return new ChatBlockRepositoryImpl(provider);
  }

}
