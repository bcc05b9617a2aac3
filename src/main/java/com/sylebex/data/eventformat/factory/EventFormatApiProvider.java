package com.sylebex.data.eventformat.factory;

import com.sylebex.data.eventformat.network.EventFormatApi;

import dagger.a.d_2;
import dagger.a.j;

import retrofit2.r;

/**
 * The API object comes from the module's createEventFormatApi. This class keeps no copy, so each
 * get() asks the module again.
 */
public final class EventFormatApiProvider implements d_2 {
  private final EventFormatApiModule module;

  private final javax.a.a_2<r> retrofitProvider;

  public EventFormatApiProvider(EventFormatApiModule module, javax.a.a_2<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public EventFormatApi get() {
    return provideApi(module, retrofitProvider.b());
  }

  public static EventFormatApiProvider create(EventFormatApiModule module, javax.a.a_2<r> retrofitProvider) {
    return new EventFormatApiProvider(module, retrofitProvider);
  }

  /**
   * Static, so the module can be called without a provider instance.
   */
  public static EventFormatApi provideApi(EventFormatApiModule instance, r retrofit) {
    return j.b(instance.createEventFormatApi(retrofit));
  }
}
