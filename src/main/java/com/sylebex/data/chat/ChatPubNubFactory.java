package com.sylebex.data.chat;

import com.sylebex.data.chat.pubnub.PubNubConfigFactory;
import com.sylebex.data.chat.pubnub.uuid.UuidFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PubNubConfigFactory through ChatModule.providePubNubConfig. clientProvider supplies a
 * UuidFormatter, not a client.
 */
public final class ChatPubNubFactory implements Factory {
    private final ChatModule module;
    private final Provider<UuidFormatter> clientProvider;

    public ChatPubNubFactory(ChatModule module, Provider<UuidFormatter> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public PubNubConfigFactory get() {
        return provideInstance(this.module, this.clientProvider.get());
    }

    public static ChatPubNubFactory create(ChatModule module, Provider<UuidFormatter> clientProvider) {
        return new ChatPubNubFactory(module, clientProvider);
    }

    public static PubNubConfigFactory provideInstance(ChatModule module, UuidFormatter client) {
        return Preconditions.checkNotNullFromProvides(module.providePubNubConfig(client));
    }
}
