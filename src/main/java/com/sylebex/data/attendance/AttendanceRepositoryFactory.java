/*
 * Builds an AttendanceDataSourceFactory from six collaborators: the search client, attendance API,
 * Realm configuration, remote config controller, a Long cache store and the refresh-in-progress
 * source. The instance holds one provider per collaborator and resolves all of them on each get().
 * It then hands the values to the static create that takes plain values, so both paths produce the
 * same wiring.
 */
package com.sylebex.data.attendance;

import com.sylebex.data.attendance.network.AttendanceApi;
import com.sylebex.data.attendance.refresh.RefreshInProgressSource;
import com.sylebex.data.search.algolia.SearchClient;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AttendanceRepositoryFactory implements Factory<AttendanceDataSourceFactory> {
    private final Provider<SearchClient> searchSourceProvider;
    private final Provider<AttendanceApi> attendanceApiProvider;
    private final Provider<RealmConfiguration> realmProvider;
    /**
     * Supplies the RemoteConfigController, which goes into the fourth constructor slot, the one
     * named domainSource.
     */
    private final Provider<RemoteConfigController> domainSourceProvider;
    private final Provider<CacheStore<Long>> longCacheProvider;
    private final Provider<RefreshInProgressSource> refreshInProgressSourceProvider;

    public AttendanceRepositoryFactory(Provider<SearchClient> searchSourceProvider, Provider<AttendanceApi> attendanceApiProvider, Provider<RealmConfiguration> realmProvider, Provider<RemoteConfigController> domainSourceProvider, Provider<CacheStore<Long>> longCacheProvider, Provider<RefreshInProgressSource> refreshInProgressSourceProvider) {
        this.searchSourceProvider = searchSourceProvider;
        this.attendanceApiProvider = attendanceApiProvider;
        this.realmProvider = realmProvider;
        this.domainSourceProvider = domainSourceProvider;
        this.longCacheProvider = longCacheProvider;
        this.refreshInProgressSourceProvider = refreshInProgressSourceProvider;
    }

    @Override
    public AttendanceDataSourceFactory get() {
        // Java evaluates arguments left to right, so every call asks each provider in turn, from
        // the search client to the refresh source, and then builds a new data source factory.
        // Whether the collaborators are shared between calls depends only on how those providers
        // behave.
        return create(searchSourceProvider.get(), attendanceApiProvider.get(), realmProvider.get(), domainSourceProvider.get(), longCacheProvider.get(), refreshInProgressSourceProvider.get());
    }


    /**
     * This overload and the one below differ only in parameter types: given providers, it returns
     * the factory itself; given resolved values, the other returns the product.
     */
    public static AttendanceRepositoryFactory create(Provider<SearchClient> searchSourceProvider, Provider<AttendanceApi> attendanceApiProvider, Provider<RealmConfiguration> realmProvider, Provider<RemoteConfigController> domainSourceProvider, Provider<CacheStore<Long>> longCacheProvider, Provider<RefreshInProgressSource> refreshInProgressSourceProvider) {
        return new AttendanceRepositoryFactory(searchSourceProvider, attendanceApiProvider, realmProvider, domainSourceProvider, longCacheProvider, refreshInProgressSourceProvider);
    }

    public static AttendanceDataSourceFactory create(SearchClient searchSource, AttendanceApi attendanceApi, RealmConfiguration realm, RemoteConfigController domainSource, CacheStore<Long> longCache, RefreshInProgressSource refreshInProgressSource) {
        // The six values pass straight through in the same order, with no null checks here, so a
        // null from any provider reaches the constructor unchanged.
        return new AttendanceDataSourceFactory(searchSource, attendanceApi, realm, domainSource, longCache, refreshInProgressSource);
    }
}
