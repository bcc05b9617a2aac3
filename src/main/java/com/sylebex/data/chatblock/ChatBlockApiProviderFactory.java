package com.sylebex.data.chatblock;

import com.sylebex.data.chatblock.network.ChatBlockApi;

import dagger.a.d_2;
import dagger.a.j;

import javax.a.a_2;

import retrofit2.r;

public final class ChatBlockApiProviderFactory implements d_2 {
  /**
   * The module is held directly rather than behind an a_2. Every get() therefore calls
   * provideChatBlockApi on this same instance, with the r requested anew.
   */
  private final ChatBlockApiProvider module;

  private final a_2<r> retrofitProvider;

  @Override
  public Object b() {
    return get();
  }

  public ChatBlockApiProviderFactory(ChatBlockApiProvider module, a_2<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public ChatBlockApi get() {
    return newInstance(module, retrofitProvider.b());
  }

  public static ChatBlockApiProviderFactory create(ChatBlockApiProvider module, a_2<r> retrofitProvider) {
    return new ChatBlockApiProviderFactory(module, retrofitProvider);
  }

  /**
   * The module's result passes through j.b before it is returned.
   */
  public static ChatBlockApi newInstance(ChatBlockApiProvider instance, r retrofit) {
    return j.b(instance.provideChatBlockApi(retrofit));
  }

}
