/*
 * Assembles an EventFormatRepositoryImpl from a network source and a disk source, both resolved
 * from providers on each get(). Unlike the module-based factories, it calls the constructor
 * directly, so every get() yields a new repository and no null check is applied.
 */
package com.sylebex.data.eventformat;

import com.sylebex.data.eventformat.datasource.EventFormatDiskSource;
import com.sylebex.data.eventformat.datasource.EventFormatNetworkSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventFormatFactory implements Factory<EventFormatRepositoryImpl> {
  /**
   * Supplies the EventFormatNetworkSource, which becomes the repository's first constructor
   * argument.
   */
  private final Provider<EventFormatNetworkSource> configProvider;

  private final Provider<EventFormatDiskSource> sourceProvider;

  public EventFormatFactory(Provider<EventFormatNetworkSource> configProvider, Provider<EventFormatDiskSource> sourceProvider) {
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
  }

  public EventFormatRepositoryImpl get() {
    // Order matters here: the network source goes first and the disk source second, matching
    // provideFormat and the EventFormatRepositoryImpl constructor.
    return provideFormat(configProvider.get(), sourceProvider.get());
  }

  public static EventFormatFactory create(Provider<EventFormatNetworkSource> configProvider, Provider<EventFormatDiskSource> sourceProvider) {
    return new EventFormatFactory(configProvider, sourceProvider);
  }

  public static EventFormatRepositoryImpl provideFormat(EventFormatNetworkSource config, EventFormatDiskSource source) {
    return new EventFormatRepositoryImpl(config, source);
  }
}
