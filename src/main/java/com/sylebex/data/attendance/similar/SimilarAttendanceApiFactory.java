/*
 * Supplies a SimilarAttendanceApi built by SimilarAttendanceModule from a Retrofit instance. get()
 * fetches a Retrofit on every call and passes it to the static provideApi, which callers can also
 * invoke directly with their own module and Retrofit.
 */
package com.sylebex.data.attendance.similar;

import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SimilarAttendanceApiFactory implements Factory<SimilarAttendanceApi> {
    private final SimilarAttendanceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SimilarAttendanceApiFactory(SimilarAttendanceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SimilarAttendanceApi get() {
        return provideApi(module, retrofitProvider.get());
    }


    public static SimilarAttendanceApiFactory create(SimilarAttendanceModule module, Provider<Retrofit> retrofitProvider) {
        return new SimilarAttendanceApiFactory(module, retrofitProvider);
    }

    public static SimilarAttendanceApi provideApi(SimilarAttendanceModule module, Retrofit retrofit) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
        // rather than letting the null surface later where the API is used.
        return Preconditions.checkNotNullFromProvides(module.provideSimilarAttendanceApi(retrofit));
    }
}
