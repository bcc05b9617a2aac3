/*
 * Builds RefreshEventFormatsTask objects for Dagger, each wrapping an EventFormatUseCase obtained
 * from a provider when get() runs.
 */
package com.sylebex.domain.eventformat.refresh;

import com.sylebex.domain.eventformat.usecase.EventFormatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanResultFactory implements Factory<RefreshEventFormatsTask> {
  private final Provider<EventFormatUseCase> eventFormatUseCaseProvider;

  public ScanResultFactory(Provider<EventFormatUseCase> eventFormatUseCaseProvider) {
    this.eventFormatUseCaseProvider = eventFormatUseCaseProvider;
  }

  @Override
  public RefreshEventFormatsTask get() {
    // When the provider is a ScanSourceFactory, each call here also creates a new
    // EventFormatUseCase, since that factory caches nothing either.
    return newInstance(eventFormatUseCaseProvider.get());
  }

  public static ScanResultFactory create(Provider<EventFormatUseCase> eventFormatUseCaseProvider) {
    return new ScanResultFactory(eventFormatUseCaseProvider);
  }

  public static RefreshEventFormatsTask newInstance(EventFormatUseCase eventFormatUseCase) {
    return new RefreshEventFormatsTask(eventFormatUseCase);
  }
}
