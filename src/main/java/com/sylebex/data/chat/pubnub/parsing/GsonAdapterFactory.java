package com.sylebex.data.chat.pubnub.parsing;

import com.google.gson.f;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builder provides FetchMessageParser with its dependencies.
 */
public final class GsonAdapterFactory implements Factory<FetchMessageParser> {

    private final Provider<f> gsonProvider;

    @Override public FetchMessageParser get() {
        return create ();
    }

    public GsonAdapterFactory (final Provider<f> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public FetchMessageParser create() {
        // The gson provider is read on each call, so each parser gets the instance current when it
        // is built; a null from the provider is passed on unchecked.
        return newInstance(this.gsonProvider.get());
    }

    public static GsonAdapterFactory createProvider (final Provider<f> gson) {
        return new GsonAdapterFactory(gson);
    }

    public static FetchMessageParser newInstance (final f gson) {
        return new FetchMessageParser(gson);
    }
}
