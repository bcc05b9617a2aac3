/*
 * Turns a lazily resolved RefreshAllDiscoverUseCase into a new RefreshAllDiscoverBaseUseCase each
 * time Dagger calls get().
 */
package com.sylebex.domain.chat.state;

import com.sylebex.domain.chat.RefreshAllDiscoverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RefreshAllDiscoverBaseUseCase, whose constructor takes the
 * RefreshAllDiscoverUseCase that RefreshAllDiscoverUseCaseFactory builds.
 */
public final class ChatStateFactory implements Factory<RefreshAllDiscoverBaseUseCase> {
  private final Provider<RefreshAllDiscoverUseCase> refreshAllDiscoverUseCaseProvider;

  public ChatStateFactory(
      Provider<RefreshAllDiscoverUseCase> refreshAllDiscoverUseCaseProvider) {
    this.refreshAllDiscoverUseCaseProvider = refreshAllDiscoverUseCaseProvider;
  }

  @Override
  public RefreshAllDiscoverBaseUseCase get() {
    // Each call asks the provider again; if that provider is a RefreshAllDiscoverUseCaseFactory,
    // this also builds a new inner use case and a new contract lookup per call.
    return newInstance(refreshAllDiscoverUseCaseProvider.get());
  }

  public static ChatStateFactory create(
      Provider<RefreshAllDiscoverUseCase> refreshAllDiscoverUseCaseProvider) {
    return new ChatStateFactory(refreshAllDiscoverUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold the inner use case and do not need a provider.
   */
  public static RefreshAllDiscoverBaseUseCase newInstance(
      RefreshAllDiscoverUseCase refreshAllDiscoverUseCase) {
    return new RefreshAllDiscoverBaseUseCase(refreshAllDiscoverUseCase);
  }
}
