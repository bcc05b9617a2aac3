/*
 * Supplies FcmTokenApi by giving a Retrofit instance, fetched from its Provider on every get(), to
 * an FcmTokenApiProvider held as a plain object. The static provideFcmTokenApi holds the creation
 * step.
 */
package com.sylebex.data.token.fcm;

import com.sylebex.data.token.fcm.network.FcmTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FcmTokenApiFactory implements Factory<FcmTokenApi> {
    private final FcmTokenApiProvider fcmService;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public FcmTokenApiFactory(FcmTokenApiProvider fcmTokenApiProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.fcmService = fcmTokenApiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FcmTokenApi get() {
        return FcmTokenApiFactory.provideFcmTokenApi(this.fcmService, this.retrofitProvider.get());
    }

    public static FcmTokenApiFactory create(FcmTokenApiProvider fcmTokenApiProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new FcmTokenApiFactory(fcmTokenApiProvider, retrofitProvider);
    }

    public static FcmTokenApi provideFcmTokenApi(FcmTokenApiProvider fcmTokenApiProvider, Retrofit retrofit) {
        // Throws NullPointerException if createFcmTokenApi returns null, which stops a null API
        // from reaching the objects built from it.
        return Preconditions.checkNotNullFromProvides(fcmTokenApiProvider.createFcmTokenApi(retrofit));
    }
}
