package com.sylebex.data.token.fcm;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.token.fcm.repository.FcmTokenRepository;
import com.sylebex.data.token.fcm.repository.FcmTokenPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces PushTokenRegistryImpl from a DataSourceFactory that pairs FcmTokenRepository with
 * FcmTokenPreferences. The component must bind exactly that type pair for this to resolve, and
 * each get() returns a new registry.
 */
public final class FcmTokenSourceFactory implements Factory<PushTokenRegistryImpl> {
    private final Provider<DataSourceFactory<FcmTokenRepository, FcmTokenPreferences>> fcmTokenSource;

    public FcmTokenSourceFactory(Provider<DataSourceFactory<FcmTokenRepository, FcmTokenPreferences>> dataSourceFactoryProvider) {
        this.fcmTokenSource = dataSourceFactoryProvider;
    }

    @Override
    public PushTokenRegistryImpl get() {
        return FcmTokenSourceFactory.providePushTokenRegistryImpl(this.fcmTokenSource.get());
    }

    public static FcmTokenSourceFactory create(Provider<DataSourceFactory<FcmTokenRepository, FcmTokenPreferences>> dataSourceFactoryProvider) {
        return new FcmTokenSourceFactory(dataSourceFactoryProvider);
    }

    public static PushTokenRegistryImpl providePushTokenRegistryImpl(DataSourceFactory<FcmTokenRepository, FcmTokenPreferences> dataSourceFactory) {
        return new PushTokenRegistryImpl(dataSourceFactory);
    }
}
