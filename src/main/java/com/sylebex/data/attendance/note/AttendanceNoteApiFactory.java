/*
 * Supplies an AttendanceNoteApi by having AttendanceNoteApiModule build it from a Retrofit
 * instance that get() fetches on each call. The static provideApi does the work, so it can be
 * called directly with a module and a Retrofit.
 */
package com.sylebex.data.attendance.note;

import com.sylebex.data.attendance.note.network.AttendanceNoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AttendanceNoteApiFactory implements Factory<AttendanceNoteApi> {
    private final AttendanceNoteApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AttendanceNoteApiFactory(AttendanceNoteApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AttendanceNoteApi get() {
        return provideApi(module, retrofitProvider.get());
    }


    public static AttendanceNoteApiFactory create(AttendanceNoteApiModule module, Provider<Retrofit> retrofitProvider) {
        return new AttendanceNoteApiFactory(module, retrofitProvider);
    }

    public static AttendanceNoteApi provideApi(AttendanceNoteApiModule module, Retrofit retrofit) {
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException
        // instead of returning null.
        return Preconditions.checkNotNullFromProvides(module.provideAttendanceNoteApi(retrofit));
    }
}
