package com.sylebex.data.schedule.track;

import com.sylebex.data.schedule.track.network.ScheduleTrackApi;

import dagger.a.j;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.r;

public final class ScheduleTrackApiFactory2 implements Factory<ScheduleTrackApi> {
  /**
   * The module is held directly rather than through a provider, because createApi is called on
   * this one instance.
   */
  private final ScheduleTrackApiFactory module;
  private final Provider<r> retrofitProvider;
  
  public ScheduleTrackApiFactory2(ScheduleTrackApiFactory module, Provider<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public ScheduleTrackApi createApi() {
    return provideApi(this.module, this.retrofitProvider.get());
  }
  
  public static ScheduleTrackApiFactory2 create(ScheduleTrackApiFactory module, Provider<r> retrofitProvider) {
    return new ScheduleTrackApiFactory2(module, retrofitProvider);
  }
  
  public static ScheduleTrackApi provideApi(ScheduleTrackApiFactory module, r retrofit) {
    // Every call asks the module again, so whether the API object is shared depends on the module,
    // not this factory.
    return j.b(module.createApi(retrofit));
  }
  
  @Override
  public ScheduleTrackApi get() {
    return createApi();
	}
}
