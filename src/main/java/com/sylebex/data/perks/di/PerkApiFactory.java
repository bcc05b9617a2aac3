/*
 * Produces a PerkApi by letting a PerkApiModule build it from a Retrofit instance. The module is
 * held directly while Retrofit comes through a Provider read on each provide call; the static
 * create overload performs the module call and the null check.
 */
package com.sylebex.data.perks.di;

import com.sylebex.data.perks.network.PerkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PerkApiFactory implements Factory {
    /**
     * Held as a plain instance rather than a Provider, so every call reuses the same module
     * object.
     */
    private final PerkApiModule builder;

    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PerkApiFactory(PerkApiModule perkApiModule, Provider<Retrofit> retrofitProvider) {
        builder = perkApiModule;
        this.retrofitProvider = retrofitProvider;
    }

    public PerkApi provide() {
        return create(builder, retrofitProvider.get());
    }

    public static PerkApiFactory create(PerkApiModule perkApiModule, Provider<Retrofit> retrofitProvider) {
        return new PerkApiFactory(perkApiModule, retrofitProvider);
    }

    /**
     * Whatever providePerkApi returns passes through Preconditions.checkNotNullFromProvides before it reaches the caller.
     */
    public static PerkApi create(PerkApiModule perkApiModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(perkApiModule.providePerkApi(retrofit));
    }
}
