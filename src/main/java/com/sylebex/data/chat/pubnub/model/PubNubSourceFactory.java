/*
 * Builds this package's PubNubChatRepository from a UuidFormatter and a String CacheStore, each
 * supplied by a Provider. get() delegates to create(), which resolves both providers on each call
 * and passes them to newInstance, so each get() returns a new repository.
 */
package com.sylebex.data.chat.pubnub.model;

import com.sylebex.data.chat.pubnub.uuid.UuidFormatter;
import com.sylebex.domain.cache2.CacheStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builder provides PubNubSource with its dependencies.
 */
public final class PubNubSourceFactory implements Factory<PubNubChatRepository> {

    private final Provider<UuidFormatter> clientProvider;
    private final Provider<CacheStore<String>> tokenProvider;

    @Override public PubNubChatRepository get() {
        return create ();
    }

    /**
     * Only stores the providers. The formatter and the token store are fetched later, once per
     * create() call.
     */
    public PubNubSourceFactory (final Provider<UuidFormatter> clientProvider, final Provider<CacheStore<String>> tokenProvider) {
        this.clientProvider = clientProvider;
        this.tokenProvider = tokenProvider;
    }

    public PubNubChatRepository create() {
        return newInstance(this.clientProvider.get(), this.tokenProvider.get());
    }

    public static PubNubSourceFactory createProvider (final Provider<UuidFormatter> client,
                                                      final Provider<CacheStore<String>> token) {
        return new PubNubSourceFactory(client, token);
    }

    public static PubNubChatRepository newInstance (final UuidFormatter client, final CacheStore<String> token) {
        return new PubNubChatRepository(client, token);
    }
}
