/*
 * Keeps two providers, one for the note API and one for the Realm settings, and resolves both on
 * every get(). It then delegates to the static create, which takes plain values.
 */
package com.sylebex.data.attendance.note;

import com.sylebex.data.attendance.note.network.AttendanceNoteApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Builds an AttendanceNoteDataSourceFactory from the note API and the RealmConfiguration. Each get()
 * returns a new one.
 */
public final class AttendanceNoteRepositoryFactory implements Factory<AttendanceNoteDataSourceFactory> {
    private final Provider<AttendanceNoteApi> apiProvider;
    private final Provider<RealmConfiguration> realmProvider;

    public AttendanceNoteRepositoryFactory(Provider<AttendanceNoteApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public AttendanceNoteDataSourceFactory get() {
        // The API provider is queried before the Realm provider because Java evaluates arguments
        // left to right.
        return create(apiProvider.get(), realmProvider.get());
    }


    /**
     * Returns the factory itself; the overload below, which takes resolved values, returns the
     * product.
     */
    public static AttendanceNoteRepositoryFactory create(Provider<AttendanceNoteApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
        return new AttendanceNoteRepositoryFactory(apiProvider, realmProvider);
    }

    /**
     * Can be used without a factory object, for example when the caller already holds an API and a
     * RealmConfiguration.
     */
    public static AttendanceNoteDataSourceFactory create(AttendanceNoteApi api, RealmConfiguration realm) {
        return new AttendanceNoteDataSourceFactory(api, realm);
    }
}
