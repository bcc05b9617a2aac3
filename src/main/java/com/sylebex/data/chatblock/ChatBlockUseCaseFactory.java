/*
 * Dagger factory that turns a DataSourceFactory pairing the chat block network and local data
 * sources into a ChatBlockRepositoryImpl. get() takes one DataSourceFactory from the provider and
 * passes it to newInstance, which builds the repository with new.
 */
package com.sylebex.data.chatblock;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.chatblock.local.ChatBlockLocalDataSource;
import com.sylebex.data.chatblock.local.ChatBlockNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlockUseCaseFactory implements Factory<ChatBlockRepositoryImpl> {
  /**
   * The generic pair lists the network type first and the local type second; the provider must
   * supply exactly that parameterization.
   */
  private final Provider<DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockLocalDataSource>> providerProvider;

  public ChatBlockUseCaseFactory(Provider<DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockLocalDataSource>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public ChatBlockRepositoryImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ChatBlockUseCaseFactory create(Provider<DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockLocalDataSource>> providerProvider) {
    return new ChatBlockUseCaseFactory(providerProvider);
  }

  public static ChatBlockRepositoryImpl newInstance(DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockLocalDataSource> provider) {
    return new ChatBlockRepositoryImpl(provider);
  }

}
