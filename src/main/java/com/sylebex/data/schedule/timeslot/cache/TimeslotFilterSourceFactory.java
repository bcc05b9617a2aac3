/*
 * Builds a TimeslotFilterSource for Dagger from a RemoteConfigController and a
 * ScheduleMeetingFilterParser. Both dependencies are held as providers and resolved only when
 * get() runs. They are then handed to newInstance, which calls the constructor with the controller
 * first and the parser second.
 */
package com.sylebex.data.schedule.timeslot.cache;

import com.sylebex.data.schedule.timeslot.adapter.ScheduleMeetingFilterParser;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeslotFilterSourceFactory implements Factory<TimeslotFilterSource> {
  private final Provider<RemoteConfigController> repositoryProvider;
  
  private final Provider<ScheduleMeetingFilterParser> adapterProvider;
  
  public TimeslotFilterSourceFactory(Provider<RemoteConfigController> repositoryProvider, Provider<ScheduleMeetingFilterParser> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adapterProvider = adapterProvider;
  }
  
  public TimeslotFilterSource createRepository() {
    // Java evaluates arguments left to right, so on each call the controller provider is queried
    // before the parser provider.
    return newInstance(this.repositoryProvider.get(), this.adapterProvider.get());
  }
  
  public static TimeslotFilterSourceFactory create(Provider<RemoteConfigController> repositoryProvider, Provider<ScheduleMeetingFilterParser> adapterProvider) {
    return new TimeslotFilterSourceFactory(repositoryProvider, adapterProvider);
  }
  
  public static TimeslotFilterSource newInstance(RemoteConfigController repository, ScheduleMeetingFilterParser adapter) {
    return new TimeslotFilterSource(repository, adapter);
  }
  
  @Override
  public TimeslotFilterSource get() {
    return createRepository();
	}
}
