/*
 * Wraps a DataSourceFactory, parameterized by the remote invitation data source and the
 * repository-package InvitationRepository, into an InvitationRepositoryImpl. get() fetches that
 * factory from its provider on each call and hands it to newInstance, which constructs the
 * implementation; create() only stores the provider.
 */
package com.sylebex.data.calendarevent.invitation;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.calendarevent.invitation.repository.InvitationRepository;
import com.sylebex.data.calendarevent.invitation.repository.InvitationRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationStoreFactory implements Factory {
    private final Provider<DataSourceFactory<InvitationRemoteDataSource, InvitationRepository>> repositoryProvider;

    public InvitationStoreFactory(Provider<DataSourceFactory<InvitationRemoteDataSource, InvitationRepository>> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InvitationRepositoryImpl get() {
        // Every call produces a fresh InvitationRepositoryImpl, since newInstance always uses new.
        return newInstance(this.repositoryProvider.get());
    }

    public static InvitationStoreFactory create(Provider<DataSourceFactory<InvitationRemoteDataSource, InvitationRepository>> repositoryProvider) {
        return new InvitationStoreFactory(repositoryProvider);
    }

    public static InvitationRepositoryImpl newInstance(DataSourceFactory<InvitationRemoteDataSource, InvitationRepository> repositoryProvider) {
        return new InvitationRepositoryImpl(repositoryProvider);
    }
}
