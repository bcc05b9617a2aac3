/*
 * Supplies SettingsApi by giving a Retrofit instance, taken from its provider on every get(), to a
 * SettingsApiFactory held as a plain object. The static provideSettingsApi holds the creation
 * step.
 */
package com.sylebex.data.settings;

import com.sylebex.data.settings.network.SettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SettingsApiProvider implements Factory<SettingsApi> {
    /**
     * Held directly rather than through a Provider, so the same factory object serves every get()
     * call.
     */
    private final SettingsApiFactory settingsApi;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public SettingsApiProvider(SettingsApiFactory settingsApiFactory, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.settingsApi = settingsApiFactory;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SettingsApi get() {
        return SettingsApiProvider.provideSettingsApi(this.settingsApi, this.retrofitProvider.get());
    }

    public static SettingsApiProvider create(SettingsApiFactory settingsApiFactory, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new SettingsApiProvider(settingsApiFactory, retrofitProvider);
    }

    public static SettingsApi provideSettingsApi(SettingsApiFactory settingsApiFactory, Retrofit retrofit) {
        // Throws NullPointerException when the factory method returns null, so a null API never
        // reaches dependents.
        return Preconditions.checkNotNullFromProvides(settingsApiFactory.provideSettingsApi(retrofit));
    }
}
