/*
 * Dagger factory that creates a RefreshScansUseCase from a ContactsScanProviderContract;
 * ScanUseCaseFactory takes that use case as one of its inputs. get() resolves the contract and
 * delegates to newInstance.
 */
package com.sylebex.domain.contacts.scan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanApiFactory implements Factory<RefreshScansUseCase> {
    private final Provider<ContactsScanProviderContract> serviceProvider;

    public ScanApiFactory(Provider<ContactsScanProviderContract> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RefreshScansUseCase get() {
        return newInstance(serviceProvider.get());
    }

    public static ScanApiFactory create(Provider<ContactsScanProviderContract> serviceProvider) {
        return new ScanApiFactory(serviceProvider);
    }

    /**
     * Direct construction from a resolved contract, usable without any provider.
     */
    public static RefreshScansUseCase newInstance(ContactsScanProviderContract service) {
        return new RefreshScansUseCase(service);
    }
}
