/*
 * Builds a RealmChatActionDataSource from a RealmConfiguration supplied by a Provider. get() goes
 * through create(), which fetches the configuration on each call and hands it to newInstance, so
 * every get() yields a new data source.
 */
package com.sylebex.data.chat.pubnub.action;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

/**
 * Builder provides RealmChatActionDataSource with its dependencies.
 */
public final class RealmStoreFactory implements Factory<RealmChatActionDataSource> {

    private final Provider<RealmConfiguration> realmProvider;

    @Override public RealmChatActionDataSource get() {
        return create ();
    }

    public RealmStoreFactory(final Provider<RealmConfiguration> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public RealmChatActionDataSource create() {
        return newInstance(this.realmProvider.get());
    }

    /**
     * Returns a new factory each time and leaves the provider unresolved until get() or create()
     * runs.
     */
    public static RealmStoreFactory createProvider (final Provider<RealmConfiguration> realmProvider) {
        return new RealmStoreFactory(realmProvider);
    }

    public static RealmChatActionDataSource newInstance(final RealmConfiguration realm) {
        return new RealmChatActionDataSource(realm);
    }
}
