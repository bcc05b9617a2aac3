/*
 * Dagger factory that builds a BlocksIntentFactory from an Android Context. get() reads the
 * context provider once and passes the result to the static newBlocksIntentFactory, which calls
 * the constructor, so each get() yields a new instance.
 */
package com.sylebex.ui.feature.settings.navigation;

import android.content.Context;

import javax.inject.Provider;

public final class BlocksIntentFactoryFactory implements dagger.internal.Factory<BlocksIntentFactory> {
  private final Provider<Context> contextProvider;

  public BlocksIntentFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BlocksIntentFactory get() {
    return newBlocksIntentFactory(contextProvider.get());
  }

  public static BlocksIntentFactoryFactory createFactory(Provider<Context> contextProvider) {
    return new BlocksIntentFactoryFactory(contextProvider);
  }

  public static BlocksIntentFactory newBlocksIntentFactory(Context blocksContext) {
    return new BlocksIntentFactory(blocksContext);
  }
}
