/*
 * Supplies an EventFormatApi by passing a resolved Retrofit to createEventFormatApi on the held
 * module and rejecting a null result.
 */
package com.sylebex.data.eventformat.factory;

import com.sylebex.data.eventformat.network.EventFormatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class EventFormatApiProvider implements Factory<EventFormatApi> {
  /**
   * EventFormatApiFactory here is the type in this package, resolved without an import. It is
   * distinct from the datasource class of the same simple name.
   */
  private final EventFormatApiFactory module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public EventFormatApiProvider(EventFormatApiFactory module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public EventFormatApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static EventFormatApiProvider create(EventFormatApiFactory module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new EventFormatApiProvider(module, retrofitProvider);
  }

  public static EventFormatApi provideApi(EventFormatApiFactory instance, Retrofit retrofit) {
    // Throws NullPointerException if createEventFormatApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.createEventFormatApi(retrofit));
  }
}
