/*
 * Dagger factory that wraps a RefreshAllNotificationsUseCase, the type ConferenceDataSourceFactory
 * builds, in a new RefreshAllNotificationsTask. get() pulls the use case from its provider and
 * hands it to newInstance.
 */
package com.sylebex.domain.conference.di;

import com.sylebex.domain.conference.data.di.RefreshAllNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConferenceUseCaseFactory implements Factory<RefreshAllNotificationsTask> {
    private final Provider<RefreshAllNotificationsUseCase> useCaseProvider;

    public ConferenceUseCaseFactory(Provider<RefreshAllNotificationsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public RefreshAllNotificationsTask get() {
        return newInstance(useCaseProvider.get());
    }

    /**
     * create only stores the provider; nothing is resolved until get() runs.
     */
    public static ConferenceUseCaseFactory create(Provider<RefreshAllNotificationsUseCase> useCaseProvider) {
        return new ConferenceUseCaseFactory(useCaseProvider);
    }

    public static RefreshAllNotificationsTask newInstance(RefreshAllNotificationsUseCase useCase) {
        return new RefreshAllNotificationsTask(useCase);
    }
}
