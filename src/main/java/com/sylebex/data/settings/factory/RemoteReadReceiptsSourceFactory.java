/*
 * Builds RemoteReadReceiptsSource from a remote config controller, a RoleIdsConverter and a user
 * provider. Each is held as a Provider and resolved only inside get(), which forwards the three
 * values to the static provideSettingsUseCase for construction.
 */
package com.sylebex.data.settings.factory;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;

import dagger.internal.Factory;

public final class RemoteReadReceiptsSourceFactory implements Factory<RemoteReadReceiptsSource> {
    /**
     * Supplies the RemoteConfigController, which is the first argument to
     * RemoteReadReceiptsSource.
     */
    private final javax.inject.Provider<RemoteConfigController> useCase;
    private final javax.inject.Provider<RoleIdsConverter> roleIdsConverter;
    private final javax.inject.Provider<UserProviderContract> userProvider;

    public RemoteReadReceiptsSourceFactory(javax.inject.Provider<RemoteConfigController> remoteConfigControllerProvider, javax.inject.Provider<RoleIdsConverter> roleIdsConverterProvider, javax.inject.Provider<UserProviderContract> userProviderProvider) {
        this.useCase = remoteConfigControllerProvider;
        this.roleIdsConverter = roleIdsConverterProvider;
        this.userProvider = userProviderProvider;
    }

    @Override
    public RemoteReadReceiptsSource get() {
        // Resolves all three providers on each call, so every call yields a new
        // RemoteReadReceiptsSource. The factory keeps no instance of its own.
        return RemoteReadReceiptsSourceFactory.provideSettingsUseCase(this.useCase.get(), this.roleIdsConverter.get(), this.userProvider.get());
    }

    public static RemoteReadReceiptsSourceFactory create(javax.inject.Provider<RemoteConfigController> remoteConfigControllerProvider, javax.inject.Provider<RoleIdsConverter> roleIdsConverterProvider, javax.inject.Provider<UserProviderContract> userProviderProvider) {
        return new RemoteReadReceiptsSourceFactory(remoteConfigControllerProvider, roleIdsConverterProvider, userProviderProvider);
    }

    public static RemoteReadReceiptsSource provideSettingsUseCase(RemoteConfigController remoteConfigController, RoleIdsConverter roleIdsConverter, UserProviderContract userProviderContract) {
        // Argument order follows the RemoteReadReceiptsSource constructor: config controller, then
        // converter, then user provider.
        return new RemoteReadReceiptsSource(remoteConfigController, roleIdsConverter, userProviderContract);
    }
}
