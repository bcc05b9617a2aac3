/*
 * Supplies a DownloadProgress obtained from ChatModule.provideFetcher, which takes no arguments,
 * so the only state is the module fixed at construction. Each get asks the module again, and a
 * null result throws NullPointerException.
 */
package com.sylebex.features.chat;

import com.sylebex.features.cache.DownloadProgress;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProviderFactory implements Factory<DownloadProgress> {
  private final ChatModule module;

  public ProviderFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public DownloadProgress get() {
    return provider();
  }

  public DownloadProgress provider() {
    // Delegating to the static form means both paths share one null check.
    return provideProvider(module);
  }

  public static ProviderFactory create(ChatModule module) {
    return new ProviderFactory(module);
  }

  /**
   * The result of provideFetcher is passed through Preconditions.checkNotNullFromProvides.
   */
  public static DownloadProgress provideProvider(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetcher());
  }
}
