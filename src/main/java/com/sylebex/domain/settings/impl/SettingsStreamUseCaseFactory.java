/*
 * Builds SettingsStreamUseCase from a SettingsProviderContract. get() resolves the contract
 * through the stored Provider each time and delegates to the static create overload that
 * constructs the use case.
 */
package com.sylebex.domain.settings.impl;

import com.sylebex.domain.settings.SettingsProviderContract;
import dagger.internal.Factory;

public final class SettingsStreamUseCaseFactory implements Factory<SettingsStreamUseCase> {
    private final javax.inject.Provider<SettingsProviderContract> provider;

    public SettingsStreamUseCaseFactory(javax.inject.Provider<SettingsProviderContract> provider) {
        this.provider = provider;
    }

    @Override
    public SettingsStreamUseCase get() {
        return create(this.provider.get());
    }

    public static SettingsStreamUseCaseFactory create(javax.inject.Provider<SettingsProviderContract> provider) {
        return new SettingsStreamUseCaseFactory(provider);
    }

    /**
     * Takes the resolved contract, not the Provider held in the field of the same name.
     */
    public static SettingsStreamUseCase create(SettingsProviderContract provider) {
        return new SettingsStreamUseCase(provider);
    }
}
