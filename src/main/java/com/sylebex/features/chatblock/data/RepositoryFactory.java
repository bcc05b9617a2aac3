/*
 * Builds ChatBlockLoadUseCase instances for Dagger around a ChatBlockRepository. The repository
 * provider is left untouched until get(), which resolves it and constructs a new use case through
 * newInstance on every call.
 */
package com.sylebex.features.chatblock.data;

import com.sylebex.data.chatblock.ChatBlockRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ChatBlockLoadUseCase> {
  private final Provider<ChatBlockRepository> dataSource;

  public RepositoryFactory(Provider<ChatBlockRepository> dataSourceProvider) {
    this.dataSource = dataSourceProvider;
  }

  @Override
  public ChatBlockLoadUseCase get() {
    return newInstance(dataSource.get());
  }

  public static RepositoryFactory create(
      Provider<ChatBlockRepository> dataSourceProvider) {
    return new RepositoryFactory(dataSourceProvider);
  }

  /** Proxies {@link ChatBlockLoadUseCase#ChatBlockLoadUseCase(ChatBlockRepository)}. */
  public static ChatBlockLoadUseCase newInstance(ChatBlockRepository dataSource) {
    return new ChatBlockLoadUseCase(dataSource);
  }
}
