/*
 * Dagger factory that builds an AcceptContactRequestUseCase from a
 * ContactsRequestProviderContract; the result is one of the two inputs of ScanRepositoryFactory.
 * get() resolves the contract from its provider on each call and passes it to newInstance.
 */
package com.sylebex.domain.contacts.request.sync;

import com.sylebex.domain.contacts.request.ContactsRequestProviderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptContactRequestUseCaseFactory implements Factory<AcceptContactRequestUseCase> {
    private final Provider<ContactsRequestProviderContract> serviceProvider;

    public AcceptContactRequestUseCaseFactory(Provider<ContactsRequestProviderContract> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AcceptContactRequestUseCase get() {
        // A fresh use case is built on every call, while the contract may be shared if its
        // provider caches it.
        return newInstance(serviceProvider.get());
    }

    public static AcceptContactRequestUseCaseFactory create(Provider<ContactsRequestProviderContract> serviceProvider) {
        return new AcceptContactRequestUseCaseFactory(serviceProvider);
    }

    public static AcceptContactRequestUseCase newInstance(ContactsRequestProviderContract service) {
        return new AcceptContactRequestUseCase(service);
    }
}
