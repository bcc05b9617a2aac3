/*
 * Produces a LoginRepositoryImpl around a NetworkProvider of LoginDataSource, unlike the store
 * factories above, which wrap a DataSourceFactory pairing remote and local sources. get resolves
 * the NetworkProvider, and the static provide wraps it in a new repository.
 */
package com.sylebex.data.webapp;

import com.sylebex.data.base.NetworkProvider;
import com.sylebex.data.webapp.source.LoginDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppStoreFactory implements Factory<LoginRepositoryImpl> {
    /**
     * Only a network-side source type is given, and no local source type appears in this binding.
     */
    private final Provider<NetworkProvider<LoginDataSource>> storeProvider;

    public WebAppStoreFactory(Provider<NetworkProvider<LoginDataSource>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public LoginRepositoryImpl get() {
        return provide(this.storeProvider.get());
    }

    public static WebAppStoreFactory create(Provider<NetworkProvider<LoginDataSource>> storeProvider) {
        return new WebAppStoreFactory(storeProvider);
    }

    public static LoginRepositoryImpl provide(NetworkProvider<LoginDataSource> networkProvider) {
        // Builds a new LoginRepositoryImpl on each call, with no null check on the argument.
        return new LoginRepositoryImpl(networkProvider);
    }
}
