/*
 * Creates a RefreshChatChannelsJob for Dagger around a ChannelSyncer. The syncer is taken from its
 * provider only when get() runs, so every call produces a new job with whatever syncer the
 * provider returns.
 */
package com.sylebex.features.chat.refresh;

import com.sylebex.features.chat.channels.ChannelSyncer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<RefreshChatChannelsJob> {
  private final Provider<ChannelSyncer> useCase;

  public PresenterFactory(Provider<ChannelSyncer> useCaseProvider) {
    this.useCase = useCaseProvider;
  }

  @Override
  public RefreshChatChannelsJob get() {
    return newInstance(useCase.get());
  }

  public static PresenterFactory create(
      Provider<ChannelSyncer> useCaseProvider) {
    return new PresenterFactory(useCaseProvider);
  }

  /**
   * Proxies {@link RefreshChatChannelsJob#RefreshChatChannelsJob(ChannelSyncer)}.
   */
  public static RefreshChatChannelsJob newInstance(ChannelSyncer useCase) {
    return new RefreshChatChannelsJob(useCase);
  }
}
