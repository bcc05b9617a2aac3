/*
 * Resolves the similar-attendance API and the Realm settings from their providers on every get().
 * It passes them to the static create, which builds the SimilarAttendanceFactory from plain
 * values.
 */
package com.sylebex.data.attendance.similar;

import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Builds a SimilarAttendanceFactory from the similar-attendance API and the RealmConfiguration. Each
 * get() returns a new one.
 */
public final class SimilarAttendanceRepositoryFactory implements Factory<SimilarAttendanceFactory> {
    private final Provider<SimilarAttendanceApi> apiProvider;
    private final Provider<RealmConfiguration> realmProvider;

    public SimilarAttendanceRepositoryFactory(Provider<SimilarAttendanceApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public SimilarAttendanceFactory get() {
        // Both providers are asked again on each call, and a new SimilarAttendanceFactory results
        // every time, even when the providers return the same objects.
        return create(apiProvider.get(), realmProvider.get());
    }

    /**
     * The two create overloads differ only in parameter types: given providers, this one returns
     * the factory; given resolved values, the other returns the product.
     */
    public static SimilarAttendanceRepositoryFactory create(Provider<SimilarAttendanceApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
        return new SimilarAttendanceRepositoryFactory(apiProvider, realmProvider);
    }

    public static SimilarAttendanceFactory create(SimilarAttendanceApi api, RealmConfiguration realm) {
        return new SimilarAttendanceFactory(api, realm);
    }
}
