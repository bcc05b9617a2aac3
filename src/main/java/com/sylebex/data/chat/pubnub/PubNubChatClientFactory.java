/*
 * Builds a PubNubChatClient from a PubNubConfigFactory and a Gson instance, each taken from its
 * own Provider. get() calls create(), which pulls both dependencies at that moment and hands them
 * to newInstance, so every get() yields a new client. createProvider only wraps the two providers
 * in a new factory.
 */
package com.sylebex.data.chat.pubnub;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builder provides PubNubChatClient with its dependencies.
 */
public final class PubNubChatClientFactory implements Factory<PubNubChatClient> {

    private final Provider<PubNubConfigFactory> configProvider;
    private final Provider<Gson> gsonProvider;

    @Override public PubNubChatClient get() {
        return create ();
    }

    public PubNubChatClientFactory (final Provider<PubNubConfigFactory> configProvider, final Provider<Gson> gsonProvider) {
        this.configProvider = configProvider;
        this.gsonProvider = gsonProvider;
    }

    public PubNubChatClient create() {
        return newInstance (this.configProvider.get(), this.gsonProvider.get());
    }

    public static PubNubChatClientFactory createProvider (final Provider<PubNubConfigFactory> config, final Provider<Gson> gson) {
        return new PubNubChatClientFactory (config, gson);
    }

    /**
     * Static path for callers that already hold both dependencies; it bypasses the providers
     * entirely.
     */
    public static PubNubChatClient newInstance (final PubNubConfigFactory configProvider, final Gson gsonProvider) {
        return new PubNubChatClient (configProvider, gsonProvider);
    }
}
