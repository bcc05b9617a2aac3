/*
 * Builds a ChatRealmRepository from a RealmConfiguration supplied by a Provider, for Dagger's
 * Factory interface. get() goes through create(), which asks the provider for a configuration on
 * every call and passes it to createCache, so each get() yields a new repository.
 */
package com.sylebex.data.chat.impl;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

/**
 * Builder provides ChatRealmRepository with its dependencies.
 */
public final class RealmCacheFactory implements Factory<ChatRealmRepository> {

    private final Provider<RealmConfiguration> realmProvider;

    @Override public ChatRealmRepository get() {
        return create ();
    }

    public RealmCacheFactory (Provider<RealmConfiguration> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public ChatRealmRepository create () {
        return createCache (realmProvider.get());
    }

    public static RealmCacheFactory create (Provider<RealmConfiguration> realm) {
        return new RealmCacheFactory (realm);
    }

    public static ChatRealmRepository createCache (RealmConfiguration realm) {
        return new ChatRealmRepository (realm);
    }
}
