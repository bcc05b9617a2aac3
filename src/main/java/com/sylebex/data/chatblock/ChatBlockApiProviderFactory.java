package com.sylebex.data.chatblock;

import com.sylebex.data.chatblock.network.ChatBlockApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatBlockApiProviderFactory implements Factory<ChatBlockApi> {
  /**
   * The module is held directly rather than behind a Provider. Every get() therefore calls
   * provideChatBlockApi on this same instance, with the Retrofit requested anew.
   */
  private final ChatBlockApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatBlockApiProviderFactory(ChatBlockApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public ChatBlockApi get() {
    return newInstance(module, retrofitProvider.get());
  }

  public static ChatBlockApiProviderFactory create(ChatBlockApiProvider module, Provider<Retrofit> retrofitProvider) {
    return new ChatBlockApiProviderFactory(module, retrofitProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ChatBlockApi newInstance(ChatBlockApiProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatBlockApi(retrofit));
  }

}
