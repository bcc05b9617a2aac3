/*
 * Supplies the InvitationApi by taking a Retrofit from the provider at each get() call and passing
 * it to the module's createInvitationApi. The module instance is held directly rather than through
 * a Provider.
 */
package com.sylebex.data.calendarevent.invitation;

import com.sylebex.data.calendarevent.invitation.network.InvitationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InvitationApiProvider implements Factory {
    private final InvitationApiFactory module;
    private final Provider<Retrofit> retrofitProvider;

    public InvitationApiProvider(InvitationApiFactory module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InvitationApi get() {
        return provideInstance(this.module, this.retrofitProvider.get());
    }

    public static InvitationApiProvider create(InvitationApiFactory module, Provider<Retrofit> retrofitProvider) {
        return new InvitationApiProvider(module, retrofitProvider);
    }

    public static InvitationApi provideInstance(InvitationApiFactory module, Retrofit retrofit) {
        // A null return from createInvitationApi is turned into a NullPointerException by
        // checkNotNullFromProvides, so get() cannot hand out a null API.
        return Preconditions.checkNotNullFromProvides(module.createInvitationApi(retrofit));
    }
}
