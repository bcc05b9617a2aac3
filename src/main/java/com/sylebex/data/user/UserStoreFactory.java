/*
 * Produces a UserRepository around a DataSourceFactory that pairs a UserRemoteDataSource with a
 * UserLocalDataSource. get resolves that factory, and the static provide wraps it.
 */
package com.sylebex.data.user;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.user.repository.UserLocalDataSource;
import com.sylebex.data.user.repository.UserRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStoreFactory implements Factory<UserRepository> {
    /**
     * Any DataSourceFactory with these remote and local source types can be bound here.
     */
    private final Provider<DataSourceFactory<UserRemoteDataSource, UserLocalDataSource>> storeProvider;

    public UserStoreFactory(Provider<DataSourceFactory<UserRemoteDataSource, UserLocalDataSource>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public UserRepository get() {
        return provide(this.storeProvider.get());
    }

    public static UserStoreFactory create(Provider<DataSourceFactory<UserRemoteDataSource, UserLocalDataSource>> storeProvider) {
        return new UserStoreFactory(storeProvider);
    }

    public static UserRepository provide(DataSourceFactory<UserRemoteDataSource, UserLocalDataSource> dataSourceFactory) {
        // Each call constructs a new UserRepository, with no null check on the argument.
        return new UserRepository(dataSourceFactory);
    }
}
