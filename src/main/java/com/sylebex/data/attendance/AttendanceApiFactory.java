/*
 * Supplies an AttendanceApi by having AttendanceApiProvider build it from a Retrofit instance.
 * get() takes a fresh Retrofit from its provider on each call and passes it to the static
 * provideApi, which callers can also invoke directly with their own module and Retrofit.
 */
package com.sylebex.data.attendance;

import com.sylebex.data.attendance.network.AttendanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AttendanceApiFactory implements Factory<AttendanceApi> {
    private final AttendanceApiProvider module;
    private final Provider<Retrofit> retrofitProvider;

    public AttendanceApiFactory(AttendanceApiProvider module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AttendanceApi get() {
        return provideApi(module, retrofitProvider.get());
    }


    public static AttendanceApiFactory create(AttendanceApiProvider module, Provider<Retrofit> retrofitProvider) {
        return new AttendanceApiFactory(module, retrofitProvider);
    }

    public static AttendanceApi provideApi(AttendanceApiProvider module, Retrofit retrofit) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
        // null API never reaches the caller.
        return Preconditions.checkNotNullFromProvides(module.provideAttendanceApi(retrofit));
    }
}
