/*
 * Builds ChannelSyncer instances for Dagger from a MessageRepository, a ChannelFetcher and a
 * Boolean-valued CacheStore. Each provider is resolved anew on every get(), and the results go
 * straight to the ChannelSyncer constructor through newInstance.
 */
package com.sylebex.features.chat.channels;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.message.MessageRepository;
import com.sylebex.features.chat.channels2.ChannelFetcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UseCaseFactory implements Factory<ChannelSyncer> {
  private final Provider<MessageRepository> account;

  private final Provider<ChannelFetcher> settings;

  /**
   * Provides the Boolean-valued CacheStore that ChannelSyncer receives as its third argument.
   */
  private final Provider<CacheStore<Boolean>> flag;

  public UseCaseFactory(
      Provider<MessageRepository> accountProvider,
      Provider<ChannelFetcher> settingsProvider,
      Provider<CacheStore<Boolean>> flagProvider) {
    this.account = accountProvider;
    this.settings = settingsProvider;
    this.flag = flagProvider;
  }

  @Override
  public ChannelSyncer get() {
    // account supplies the MessageRepository and settings supplies the ChannelFetcher. The
    // argument order must stay repository, fetcher, store to match newInstance.
    return newInstance(account.get(), settings.get(), flag.get());
  }

  public static UseCaseFactory create(
      Provider<MessageRepository> accountProvider,
      Provider<ChannelFetcher> settingsProvider,
      Provider<CacheStore<Boolean>> flagProvider) {
    return new UseCaseFactory(accountProvider, settingsProvider, flagProvider);
  }

  public static ChannelSyncer newInstance(
      MessageRepository account, ChannelFetcher settings, CacheStore<Boolean> flag) {
    return new ChannelSyncer(account, settings, flag);
  }
}
