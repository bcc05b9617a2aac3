/*
 * Builds a ChannelMessageState from an Android Context supplied by a Provider, under the Dagger
 * Factory contract: get calls the instance create, which asks the provider for a Context on every
 * call and passes it to the static create that constructs the state.
 */
package com.sylebex.ui.feature.home.chats.channel.factory2;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<ChannelMessageState> {
    private final Provider<Context> provider;

    @Override
    public ChannelMessageState get() {
        return create();
    }

    public ContextFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public ChannelMessageState create() {
        return create(provider.get());
    }

    public static ContextFactory create(Provider<Context> provider) {
        return new ContextFactory(provider);
    }

    public static ChannelMessageState create(Context context) {
        return new ChannelMessageState(context);
    }
}
