/*
 * Produces an InvitationDataSourceFactory each time get() is called, resolving the API, Realm
 * configuration and linker providers at that moment and passing them positionally to newInstance.
 * The static create() and newInstance() let callers build either this factory or its product
 * without going through get().
 */
package com.sylebex.data.calendarevent.invitation;

import com.sylebex.data.calendarevent.invitation.db.InvitationLinker;
import com.sylebex.data.calendarevent.invitation.network.InvitationApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Builds an InvitationRepository from the API, the RealmConfiguration and an InvitationLinker.
 */
public final class InvitationRepositoryFactory implements Factory {
    private final Provider<InvitationApi> apiProvider;
    private final Provider<RealmConfiguration> realmProvider;
    /**
     * Holds the provider of the InvitationLinker, which newInstance passes as the third
     * constructor argument.
     */
    private final Provider<InvitationLinker> invitationMapperProvider;

    public InvitationRepositoryFactory(Provider<InvitationApi> apiProvider, Provider<RealmConfiguration> realmProvider, Provider<InvitationLinker> invitationMapperProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
        this.invitationMapperProvider = invitationMapperProvider;
    }

    @Override
    public InvitationDataSourceFactory get() {
        // Each provider is asked again on every call, so nothing obtained here is cached by this
        // class.
        return newInstance(this.apiProvider.get(), this.realmProvider.get(), this.invitationMapperProvider.get());
    }

    public static InvitationRepositoryFactory create(Provider<InvitationApi> apiProvider, Provider<RealmConfiguration> realmProvider, Provider<InvitationLinker> invitationMapperProvider) {
        return new InvitationRepositoryFactory(apiProvider, realmProvider, invitationMapperProvider);
    }

    public static InvitationDataSourceFactory newInstance(InvitationApi api, RealmConfiguration realm, InvitationLinker invitationMapper) {
        return new InvitationDataSourceFactory(api, realm, invitationMapper);
    }
}
