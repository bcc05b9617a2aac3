/*
 * Supplies the Retrofit-backed ScheduleTrackApi to Dagger by delegating to a
 * ScheduleTrackApiFactory module instance. get() resolves the Retrofit provider and passes the
 * result, together with the module, to provideApi. provideApi calls the module's createApi and
 * rejects a null result.
 */
package com.sylebex.data.schedule.track;

import com.sylebex.data.schedule.track.network.ScheduleTrackApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScheduleTrackApiProvider implements Factory<ScheduleTrackApi> {
  private final ScheduleTrackApiFactory module;
  private final Provider<Retrofit> retrofitProvider;
  
  public ScheduleTrackApiProvider(ScheduleTrackApiFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public ScheduleTrackApi createApi() {
    return provideApi(this.module, this.retrofitProvider.get());
  }
  
  public static ScheduleTrackApiProvider create(ScheduleTrackApiFactory module, Provider<Retrofit> retrofitProvider) {
    return new ScheduleTrackApiProvider(module, retrofitProvider);
  }
  
  public static ScheduleTrackApi provideApi(ScheduleTrackApiFactory module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null API from this method.
    return Preconditions.checkNotNullFromProvides(module.createApi(retrofit));
  }
  
  @Override
  public ScheduleTrackApi get() {
    return createApi();
	}
}
