/*
 * Builds a ChatActionRepositoryImpl from a ChatActionDiskDataSource and a String CacheStore, both
 * resolved through Providers. get() delegates to create(), which reads both providers at call time
 * and passes them to newInstance, so each get() returns a new repository.
 */
package com.sylebex.data.chat.pubnub.action;

import com.sylebex.domain.cache2.CacheStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builder provides ChatActionRepository Impl with its dependencies.
 */
public final class ChatActionRepositoryFactory implements Factory<ChatActionRepositoryImpl> {

    private final Provider<CacheStore<String>> tokenProvider;
    private final Provider<ChatActionDiskDataSource> sourceProvider;

    @Override public ChatActionRepositoryImpl get() {
        return create ();
    }

    /**
     * The constructor takes the source first and the token store second, the reverse of the field
     * declarations. createProvider and newInstance keep the same source-then-token order.
     */
    public ChatActionRepositoryFactory(final Provider<ChatActionDiskDataSource> source,
                         final Provider<CacheStore<String>> tokenProvider) {
        this.sourceProvider = source;
        this.tokenProvider = tokenProvider;
    }

    public ChatActionRepositoryImpl create() {
        return newInstance(this.sourceProvider.get(), this.tokenProvider.get());
    }

    public static ChatActionRepositoryFactory createProvider (final Provider<ChatActionDiskDataSource> source,
                                                final Provider<CacheStore<String>> token) {
        return new ChatActionRepositoryFactory(source, token);
    }

    public static ChatActionRepositoryImpl newInstance(final ChatActionDiskDataSource source,
                                                       final CacheStore<String> tokenProvider) {
        return new ChatActionRepositoryImpl(source, tokenProvider);
    }
}
