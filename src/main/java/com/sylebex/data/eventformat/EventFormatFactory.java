package com.sylebex.data.eventformat;

import com.sylebex.data.eventformat.datasource.EventFormatDiskSource;
import com.sylebex.data.eventformat.datasource.EventFormatNetworkSource;

import dagger.a.d_2;

/**
 * Builds a new EventFormatRepositoryImpl on every get(), from the network source and the disk
 * source.
 */
public final class EventFormatFactory implements d_2 {
  private final javax.a.a_2<EventFormatNetworkSource> configProvider;

  private final javax.a.a_2<EventFormatDiskSource> sourceProvider;

  public EventFormatFactory(javax.a.a_2<EventFormatNetworkSource> configProvider, javax.a.a_2<EventFormatDiskSource> sourceProvider) {
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public EventFormatRepositoryImpl get() {
    // Java evaluates arguments left to right, so configProvider is called before sourceProvider.
    return provideFormat(configProvider.b(), sourceProvider.b());
  }

  public static EventFormatFactory create(javax.a.a_2<EventFormatNetworkSource> configProvider, javax.a.a_2<EventFormatDiskSource> sourceProvider) {
    return new EventFormatFactory(configProvider, sourceProvider);
  }

  public static EventFormatRepositoryImpl provideFormat(EventFormatNetworkSource config, EventFormatDiskSource source) {
    return new EventFormatRepositoryImpl(config, source);
  }
}
