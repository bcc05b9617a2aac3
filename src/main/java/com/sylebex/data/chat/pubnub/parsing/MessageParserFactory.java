/*
 * Builds a MessageParser around a Gson instance taken from a Provider. get() goes through
 * create(), which fetches Gson on every call and passes it to newInstance, so each get() yields a
 * new parser.
 */
package com.sylebex.data.chat.pubnub.parsing;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builder provides MessageParser with its dependencies.
 */
public final class MessageParserFactory implements Factory<MessageParser> {

    private final Provider<Gson> gsonProvider;

    @Override public MessageParser get() {
        return create ();
    }

    public MessageParserFactory(final Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public MessageParser create() {
        return newInstance(this.gsonProvider.get());
    }

    /**
     * Returns a new factory that wraps the provider, with Gson still unresolved.
     */
    public static MessageParserFactory createProvider (final Provider<Gson> gson) {
        return new MessageParserFactory(gson);
    }

    public static MessageParser newInstance (final Gson gson) {
        return new MessageParser(gson);
    }
}
