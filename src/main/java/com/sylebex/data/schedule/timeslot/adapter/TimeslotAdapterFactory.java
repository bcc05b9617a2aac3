/*
 * Supplies ScheduleMeetingFilterParser instances to Dagger. Each get() call pulls a Gson from the
 * injected provider and passes it to provideAdapter, which builds a new parser around it.
 */
package com.sylebex.data.schedule.timeslot.adapter;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeslotAdapterFactory implements Factory<ScheduleMeetingFilterParser> {
  private final Provider<Gson> gsonProvider;
  
  public TimeslotAdapterFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }
  
  public ScheduleMeetingFilterParser createAdapter() {
    return provideAdapter(this.gsonProvider.get());
  }
  
  public static TimeslotAdapterFactory create(Provider<Gson> gsonProvider) {
    return new TimeslotAdapterFactory(gsonProvider);
  }
  
  /**
   * Static entry point that builds the parser from an already resolved Gson and skips the
   * provider.
   */
  public static ScheduleMeetingFilterParser provideAdapter(Gson gson) {
    return new ScheduleMeetingFilterParser(gson);
  }
  
  @Override
  public ScheduleMeetingFilterParser get() {
    return createAdapter();
	}
}
