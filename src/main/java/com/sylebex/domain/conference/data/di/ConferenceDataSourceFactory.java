/*
 * Dagger factory that produces a RefreshAllNotificationsUseCase from a NotificationRepository;
 * that use case is the input ConferenceUseCaseFactory consumes. get() resolves the repository
 * provider and delegates to newInstance.
 */
package com.sylebex.domain.conference.data.di;

import com.sylebex.domain.notification.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConferenceDataSourceFactory implements Factory<RefreshAllNotificationsUseCase> {
    private final Provider<NotificationRepository> repositoryProvider;

    public ConferenceDataSourceFactory(Provider<NotificationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RefreshAllNotificationsUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static ConferenceDataSourceFactory create(Provider<NotificationRepository> repositoryProvider) {
        return new ConferenceDataSourceFactory(repositoryProvider);
    }

    /**
     * Builds directly from a repository that is already resolved, bypassing any provider.
     */
    public static RefreshAllNotificationsUseCase newInstance(NotificationRepository repository) {
        return new RefreshAllNotificationsUseCase(repository);
    }
}
