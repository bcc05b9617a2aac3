/*
 * Builds a ScheduleTrackDataSourceFactory for Dagger from three inputs: the ScheduleTrackApi, a
 * Realm configuration and a ScheduleTimeslotProviderContract. Only providers are kept, so nothing
 * is resolved until get() runs. Each call then resolves all three inputs and constructs a new
 * ScheduleTrackDataSourceFactory.
 */
package com.sylebex.data.schedule.track;

import com.sylebex.data.schedule.track.network.ScheduleTrackApi;
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ScheduleTrackRepositoryFactory implements Factory<ScheduleTrackDataSourceFactory> {
  private final Provider<ScheduleTrackApi> apiProvider;
  
  private final Provider<RealmConfiguration> realmProvider;
  
  private final Provider<ScheduleTimeslotProviderContract> domainProvider;
  
  public ScheduleTrackRepositoryFactory(Provider<ScheduleTrackApi> apiProvider, Provider<RealmConfiguration> realmProvider, Provider<ScheduleTimeslotProviderContract> domainProvider) {
    this.apiProvider = apiProvider;
    this.realmProvider = realmProvider;
    this.domainProvider = domainProvider;
  }
  
  public ScheduleTrackDataSourceFactory createRepository() {
    // Providers are resolved left to right (api, Realm configuration, then domain), which matches
    // the constructor's parameter order.
    return provideRepository(this.apiProvider.get(), this.realmProvider.get(), this.domainProvider.get());
  }
  
  public static ScheduleTrackRepositoryFactory create(Provider<ScheduleTrackApi> apiProvider, Provider<RealmConfiguration> realmProvider, Provider<ScheduleTimeslotProviderContract> domainProvider) {
    return new ScheduleTrackRepositoryFactory(apiProvider, realmProvider, domainProvider);
  }
  
  /**
   * Static path for callers that already hold the three resolved dependencies; it builds a new
   * object on every call.
   */
  public static ScheduleTrackDataSourceFactory provideRepository(ScheduleTrackApi api, RealmConfiguration realm, ScheduleTimeslotProviderContract domain) {
    return new ScheduleTrackDataSourceFactory(api, realm, domain);
  }
  
  @Override
  public ScheduleTrackDataSourceFactory get() {
    return createRepository();
	}
}
