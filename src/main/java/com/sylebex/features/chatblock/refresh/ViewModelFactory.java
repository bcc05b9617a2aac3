/*
 * Supplies PeriodicChatBlockRefresh objects for Dagger, each wrapping a ChatBlockLoadUseCase taken
 * from the stored provider at the moment get() is called. create() and the constructor do nothing
 * beyond storing that provider.
 */
package com.sylebex.features.chatblock.refresh;

import com.sylebex.features.chatblock.data.ChatBlockLoadUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<PeriodicChatBlockRefresh> {
  private final Provider<ChatBlockLoadUseCase> source;

  public ViewModelFactory(Provider<ChatBlockLoadUseCase> sourceProvider) {
    this.source = sourceProvider;
  }

  @Override
  public PeriodicChatBlockRefresh get() {
    return newInstance(source.get());
  }

  public static ViewModelFactory create(
      Provider<ChatBlockLoadUseCase> sourceProvider) {
    return new ViewModelFactory(sourceProvider);
  }

  /** Proxies {@link PeriodicChatBlockRefresh#PeriodicChatBlockRefresh(ChatBlockLoadUseCase)}. */
  public static PeriodicChatBlockRefresh newInstance(ChatBlockLoadUseCase source) {
    return new PeriodicChatBlockRefresh(source);
  }
}
