/*
 * Supplies the ChatApi by resolving a Retrofit from its provider at each get() call and passing
 * it, together with the held ChatModule, to provideChatApi.
 */
package com.sylebex.data.chat;

import com.sylebex.data.chat.network.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatApiFactory implements Factory {
    private final ChatModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ChatApiFactory(ChatModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ChatApi get() {
        return provideInstance(this.module, this.retrofitProvider.get());
    }

    public static ChatApiFactory create(ChatModule module, Provider<Retrofit> retrofitProvider) {
        return new ChatApiFactory(module, retrofitProvider);
    }

    public static ChatApi provideInstance(ChatModule module, Retrofit retrofit) {
        // If provideChatApi returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of letting the null reach injected code.
        return Preconditions.checkNotNullFromProvides(module.provideChatApi(retrofit));
    }
}
