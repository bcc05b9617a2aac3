/*
 * Builds a FetchMessageParser around a Gson instance taken from a Provider. get() goes through
 * create(), which fetches Gson on every call and passes it to newInstance, so each get() yields a
 * new parser.
 */
package com.sylebex.data.chat.pubnub.parsing;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builder provides FetchMessageParser with its dependencies.
 */
public final class FetchMessageParserFactory implements Factory<FetchMessageParser> {

    private final Provider<Gson> gsonProvider;

    @Override public FetchMessageParser get() {
        return create ();
    }

    public FetchMessageParserFactory (final Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public FetchMessageParser create() {
        return newInstance(this.gsonProvider.get());
    }

    /**
     * Returns a new factory that wraps the provider; nothing is resolved at this point.
     */
    public static FetchMessageParserFactory createProvider (final Provider<Gson> gson) {
        return new FetchMessageParserFactory(gson);
    }

    public static FetchMessageParser newInstance (final Gson gson) {
        return new FetchMessageParser(gson);
    }
}
