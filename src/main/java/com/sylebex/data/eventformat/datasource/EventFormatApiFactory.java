package com.sylebex.data.eventformat.datasource;

import com.sylebex.data.eventformat.network.EventFormatApi;

import dagger.a.d_2;

/**
 * Each get() builds a new ApiEventFormatSource around whatever apiProvider returns at that call.
 * No instance is reused.
 */
public final class EventFormatApiFactory implements d_2 {
  private final javax.a.a_2<EventFormatApi> apiProvider;

  public EventFormatApiFactory(javax.a.a_2<EventFormatApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public ApiEventFormatSource get() {
    return newStore(apiProvider.b());
  }

  public static EventFormatApiFactory create(javax.a.a_2<EventFormatApi> apiProvider) {
    return new EventFormatApiFactory(apiProvider);
  }

  public static ApiEventFormatSource newStore(EventFormatApi api) {
    return new ApiEventFormatSource(api);
  }
}
