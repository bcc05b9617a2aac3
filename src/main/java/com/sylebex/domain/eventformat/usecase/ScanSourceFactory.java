/*
 * Builds EventFormatUseCase objects for Dagger from an EventFormatProvider that the stored
 * provider yields on each get() call.
 */
package com.sylebex.domain.eventformat.usecase;

import com.sylebex.domain.eventformat.EventFormatProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanSourceFactory implements Factory<EventFormatUseCase> {
  private final Provider<EventFormatProvider> eventFormatProvider;

  public ScanSourceFactory(Provider<EventFormatProvider> eventFormatProvider) {
    this.eventFormatProvider = eventFormatProvider;
  }

  @Override
  public EventFormatUseCase get() {
    // Returns a new use case every time; the EventFormatProvider is resolved per call rather than
    // once at construction.
    return newInstance(eventFormatProvider.get());
  }

  public static ScanSourceFactory create(Provider<EventFormatProvider> eventFormatProvider) {
    return new ScanSourceFactory(eventFormatProvider);
  }

  public static EventFormatUseCase newInstance(EventFormatProvider eventFormatProvider) {
    return new EventFormatUseCase(eventFormatProvider);
  }
}
