/*
 * Dagger factory that wraps a SyncPendingNotesUseCase, as built by LoginRepositoryFactory, in a
 * new PendingNotesJob. get() resolves the use case and delegates to newInstance.
 */
package com.sylebex.domain.login2;

import com.sylebex.domain.login.di.SyncPendingNotesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCaseFactory implements Factory<PendingNotesJob> {
    private final Provider<SyncPendingNotesUseCase> repositoryProvider;

    public LoginUseCaseFactory(Provider<SyncPendingNotesUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PendingNotesJob get() {
        // Each call builds a new job around whatever instance the provider returns.
        return newInstance(repositoryProvider.get());
    }

    public static LoginUseCaseFactory create(Provider<SyncPendingNotesUseCase> repositoryProvider) {
        return new LoginUseCaseFactory(repositoryProvider);
    }

    public static PendingNotesJob newInstance(SyncPendingNotesUseCase repository) {
        return new PendingNotesJob(repository);
    }
}
