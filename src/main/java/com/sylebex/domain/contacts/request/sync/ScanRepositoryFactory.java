/*
 * Dagger factory that builds a SyncRequestsUseCase from a ContactsRequestProviderContract and an
 * AcceptContactRequestUseCase, the latter being what AcceptContactRequestUseCaseFactory produces.
 * get() resolves both providers, contract first, and passes them to newInstance in that order.
 */
package com.sylebex.domain.contacts.request.sync;

import com.sylebex.domain.contacts.request.ContactsRequestProviderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanRepositoryFactory implements Factory<SyncRequestsUseCase> {
    private final Provider<ContactsRequestProviderContract> sourceProvider;
    /**
     * Supplies the AcceptContactRequestUseCase, the second argument to newInstance.
     */
    private final Provider<AcceptContactRequestUseCase> localProvider;

    public ScanRepositoryFactory(Provider<ContactsRequestProviderContract> sourceProvider, Provider<AcceptContactRequestUseCase> localProvider) {
        this.sourceProvider = sourceProvider;
        this.localProvider = localProvider;
    }

    @Override
    public SyncRequestsUseCase get() {
        return newInstance(sourceProvider.get(), localProvider.get());
    }

    public static ScanRepositoryFactory create(Provider<ContactsRequestProviderContract> sourceProvider, Provider<AcceptContactRequestUseCase> localProvider) {
        return new ScanRepositoryFactory(sourceProvider, localProvider);
    }

    /**
     * A plain constructor call for callers that already hold both dependencies.
     */
    public static SyncRequestsUseCase newInstance(ContactsRequestProviderContract service, AcceptContactRequestUseCase local) {
        return new SyncRequestsUseCase(service, local);
    }
}
