/*
 * Builds the SearchAttendanceDataSourceFactory of the attendance package for Dagger from five
 * inputs: the SearchClient, a Realm configuration, the RemoteConfigController, a CacheStore of
 * Long values and a UserProviderContract. All five are held as providers, so none is resolved when
 * this factory is created. Each get() resolves them and constructs a new object. The attendance2
 * counterpart also takes a RefreshInProgressSource, so the two factories are not interchangeable.
 */
package com.sylebex.data.search.attendance;

import com.sylebex.data.search.algolia.SearchClient;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<SearchAttendanceDataSourceFactory> {
  private final Provider<SearchClient> dataSourceProvider;
  
  private final Provider<RealmConfiguration> realmProvider;
  
  private final Provider<RemoteConfigController> domainProvider;
  
  private final Provider<CacheStore<Long>> timestampProvider;
  
  private final Provider<UserProviderContract> filterProvider;
  
  public SearchRepositoryFactory(Provider<SearchClient> dataSourceProvider, Provider<RealmConfiguration> realmProvider, Provider<RemoteConfigController> domainProvider, Provider<CacheStore<Long>> timestampProvider, Provider<UserProviderContract> filterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.realmProvider = realmProvider;
    this.domainProvider = domainProvider;
    this.timestampProvider = timestampProvider;
    this.filterProvider = filterProvider;
  }
  
  public SearchAttendanceDataSourceFactory createRepository() {
    // Providers are resolved in constructor order, data source first and user provider last. If
    // one provider throws, the remaining ones are not queried and nothing is built.
    return provideRepository(this.dataSourceProvider.get(), this.realmProvider.get(), this.domainProvider.get(), this.timestampProvider.get(), this.filterProvider.get());
  }
  
  public static SearchRepositoryFactory create(Provider<SearchClient> dataSourceProvider, Provider<RealmConfiguration> realmProvider, Provider<RemoteConfigController> domainProvider, Provider<CacheStore<Long>> timestampProvider, Provider<UserProviderContract> filterProvider) {
    return new SearchRepositoryFactory(dataSourceProvider, realmProvider, domainProvider, timestampProvider, filterProvider);
  }
  
  /**
   * Static path for callers that already hold resolved dependencies. The argument order must match
   * the constructor, which takes the Long cache store fourth and the user provider fifth.
   */
  public static SearchAttendanceDataSourceFactory provideRepository(SearchClient dataSource, RealmConfiguration realm, RemoteConfigController domain, CacheStore<Long> timestamp, UserProviderContract filter) {
    return new SearchAttendanceDataSourceFactory(dataSource, realm, domain, timestamp, filter);
  }
  
  @Override
  public SearchAttendanceDataSourceFactory get() {
    return createRepository();
	}
}
