/*
 * Supplies TimeslotSearchDataSourceFactory from six dependencies: a SearchClient, a
 * RealmConfiguration, a RemoteConfigController, a DateFormatter, a UserProviderContract and a
 * TimeslotCopier. create() stores the six providers, and get() reads each of them once, in that
 * order, and forwards the values to newInstance(). newInstance() calls the constructor with the
 * same argument order. The resulting type is the one SearchUseCaseFactory consumes to build a
 * paged list factory.
 */
package com.sylebex.data.search.repository;

import com.sylebex.data.DateFormatter;
import com.sylebex.data.schedule.timeslot.cache.TimeslotCopier;
import com.sylebex.data.search.algolia.SearchClient;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<TimeslotSearchDataSourceFactory> {
  /**
   * Yields the SearchClient, the first constructor argument.
   */
  private final Provider<SearchClient> localSourceProvider;

  private final Provider<RealmConfiguration> realmProvider;

  private final Provider<RemoteConfigController> domainProvider;

  private final Provider<DateFormatter> dataProvider;

  private final Provider<UserProviderContract> timeslotProvider;

  private final Provider<TimeslotCopier> scheduleProvider;

  public SearchRepositoryFactory(Provider<SearchClient> localSourceProvider,
      Provider<RealmConfiguration> realmProvider, Provider<RemoteConfigController> domainProvider,
      Provider<DateFormatter> dataProvider, Provider<UserProviderContract> timeslotProvider,
      Provider<TimeslotCopier> scheduleProvider) {
    this.localSourceProvider = localSourceProvider;
    this.realmProvider = realmProvider;
    this.domainProvider = domainProvider;
    this.dataProvider = dataProvider;
    this.timeslotProvider = timeslotProvider;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public TimeslotSearchDataSourceFactory get() {
    // Each provider is resolved on every call, so each get() constructs a new
    // TimeslotSearchDataSourceFactory from whatever values the providers return at that moment.
    return newInstance(localSourceProvider.get(), realmProvider.get(), domainProvider.get(), dataProvider.get(), timeslotProvider.get(), scheduleProvider.get());
  }

  public static SearchRepositoryFactory create(Provider<SearchClient> localSourceProvider,
      Provider<RealmConfiguration> realmProvider, Provider<RemoteConfigController> domainProvider,
      Provider<DateFormatter> dataProvider, Provider<UserProviderContract> timeslotProvider,
      Provider<TimeslotCopier> scheduleProvider) {
    return new SearchRepositoryFactory(localSourceProvider, realmProvider, domainProvider, dataProvider, timeslotProvider, scheduleProvider);
  }

  /**
   * The parameter order is SearchClient, RealmConfiguration, RemoteConfigController,
   * DateFormatter, UserProviderContract, TimeslotCopier, and it has to stay aligned with the
   * TimeslotSearchDataSourceFactory constructor.
   */
  public static TimeslotSearchDataSourceFactory newInstance(SearchClient localSource, RealmConfiguration realm,
      RemoteConfigController domain, DateFormatter data, UserProviderContract timeslot,
      TimeslotCopier schedule) {
    return new TimeslotSearchDataSourceFactory(localSource, realm, domain, data, timeslot, schedule);
  }
}
