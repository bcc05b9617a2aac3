/*
 * Builds the SearchAttendanceDataSourceFactory of the attendance2 package for Dagger from six
 * inputs: the SearchClient, a Realm configuration, the RemoteConfigController, a CacheStore of
 * Long values, a RefreshInProgressSource and a UserProviderContract. Each input is held as a
 * provider and resolved only when get() runs; provideResultRepository then constructs a new
 * factory object. The shape mirrors the attendance package's factory, apart from the added
 * RefreshInProgressSource, which sits fifth, between the cache store and the user provider.
 */
package com.sylebex.data.search.attendance2;

import com.sylebex.data.attendance.refresh.RefreshInProgressSource;
import com.sylebex.data.search.algolia.SearchClient;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SearchResultRepositoryFactory implements Factory<SearchAttendanceDataSourceFactory> {
  private final Provider<SearchClient> dataSourceProvider;
  
  private final Provider<RealmConfiguration> realmProvider;
  
  private final Provider<RemoteConfigController> domainProvider;
  
  private final Provider<CacheStore<Long>> timestampProvider;
  
  /**
   * This provider sits before the user provider, so the argument positions in the constructor and
   * in provideResultRepository differ from the five-argument attendance variant.
   */
  private final Provider<RefreshInProgressSource> attendanceProvider;
  
  private final Provider<UserProviderContract> filterProvider;
  
  public SearchResultRepositoryFactory(Provider<SearchClient> dataSourceProvider, Provider<RealmConfiguration> realmProvider, Provider<RemoteConfigController> domainProvider, Provider<CacheStore<Long>> timestampProvider, Provider<RefreshInProgressSource> attendanceProvider, Provider<UserProviderContract> filterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.realmProvider = realmProvider;
    this.domainProvider = domainProvider;
    this.timestampProvider = timestampProvider;
    this.attendanceProvider = attendanceProvider;
    this.filterProvider = filterProvider;
  }
  
  public SearchAttendanceDataSourceFactory createResultRepository() {
    // All six providers are queried left to right on every call. If one throws, the later ones are
    // never queried and no factory is built.
    return provideResultRepository(this.dataSourceProvider.get(), this.realmProvider.get(), this.domainProvider.get(), this.timestampProvider.get(), this.attendanceProvider.get(), this.filterProvider.get());
  }
  
  public static SearchResultRepositoryFactory create(Provider<SearchClient> dataSourceProvider, Provider<RealmConfiguration> realmProvider, Provider<RemoteConfigController> domainProvider, Provider<CacheStore<Long>> timestampProvider, Provider<RefreshInProgressSource> attendanceProvider, Provider<UserProviderContract> filterProvider) {
    return new SearchResultRepositoryFactory(dataSourceProvider, realmProvider, domainProvider, timestampProvider, attendanceProvider, filterProvider);
  }
  
  /**
   * Static path that takes already resolved values in the same six-slot order.
   */
  public static SearchAttendanceDataSourceFactory provideResultRepository(SearchClient dataSource, RealmConfiguration realm, RemoteConfigController domain, CacheStore<Long> timestamp, RefreshInProgressSource attendance, UserProviderContract filter) {
    return new SearchAttendanceDataSourceFactory(dataSource, realm, domain, timestamp, attendance, filter);
  }
  
  @Override
  public SearchAttendanceDataSourceFactory get() {
    return createResultRepository();
	}
}
