/*
 * Builds a PubNubConfigFactory by handing ChatModule's providePubNubConfig a UuidFormatter and the
 * FirebaseRemoteConfig instance, both resolved from providers when get() is called.
 */
package com.sylebex.data.chat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sylebex.data.chat.pubnub.PubNubConfigFactory;
import com.sylebex.data.chat.pubnub.uuid.UuidFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatPubNubFactory implements Factory {
    private final ChatModule module;
    /**
     * Supplies the UuidFormatter, which is passed first to providePubNubConfig.
     */
    private final Provider<UuidFormatter> clientProvider;
    /**
     * Supplies the FirebaseRemoteConfig that providePubNubConfig receives as its second argument.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public ChatPubNubFactory(ChatModule module, Provider<UuidFormatter> clientProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public PubNubConfigFactory get() {
        return provideInstance(this.module, this.clientProvider.get(), this.remoteConfigProvider.get());
    }

    public static ChatPubNubFactory create(ChatModule module, Provider<UuidFormatter> clientProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new ChatPubNubFactory(module, clientProvider, remoteConfigProvider);
    }

    public static PubNubConfigFactory provideInstance(ChatModule module, UuidFormatter client, FirebaseRemoteConfig remoteConfig) {
        // Because checkNotNullFromProvides throws a NullPointerException on a null module result,
        // get() only ever returns a non-null PubNubConfigFactory.
        return Preconditions.checkNotNullFromProvides(module.providePubNubConfig(client, remoteConfig));
    }
}
