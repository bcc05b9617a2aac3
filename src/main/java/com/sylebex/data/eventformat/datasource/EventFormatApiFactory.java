/*
 * Wraps an EventFormatApi from apiProvider in a new ApiEventFormatSource on each get(). newStore
 * does the construction and can be called directly with an api instance.
 */
package com.sylebex.data.eventformat.datasource;

import com.sylebex.data.eventformat.network.EventFormatApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventFormatApiFactory implements Factory<ApiEventFormatSource> {
  private final Provider<EventFormatApi> apiProvider;

  public EventFormatApiFactory(Provider<EventFormatApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public ApiEventFormatSource get() {
    // Each call resolves the api and builds a new source, and no instance is kept.
    return newStore(apiProvider.get());
  }

  public static EventFormatApiFactory create(Provider<EventFormatApi> apiProvider) {
    return new EventFormatApiFactory(apiProvider);
  }

  public static ApiEventFormatSource newStore(EventFormatApi api) {
    return new ApiEventFormatSource(api);
  }
}
