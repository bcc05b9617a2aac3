/*
 * Dagger factory that returns a new ChatsModule built from the provider's current Context each
 * time get() is called, with no caching.
 */
package com.sylebex.ui.feature.home.chats.di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextChatsFactory implements Factory<ChatsModule> {
  private final Provider<Context> contextProvider;

  public ContextChatsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatsModule get() {
    return createChats(contextProvider.get());
  }

  public static ContextChatsFactory createFactory(Provider<Context> contextProvider) {
    return new ContextChatsFactory(contextProvider);
  }

  /**
   * Static form of the same construction, usable without a Provider.
   */
  public static ChatsModule createChats(Context context) {
    return new ChatsModule(context);
  }
}
