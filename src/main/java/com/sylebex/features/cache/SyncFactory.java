/*
 * Creates ScheduleTimeslotRefresher instances for Dagger by combining a RefreshTimeslotUseCase
 * with a MessageRepository, both resolved from their providers on each get().
 */
package com.sylebex.features.cache;

import com.sylebex.domain.schedule.timeslot.usecase.RefreshTimeslotUseCase;
import com.sylebex.domain.message.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncFactory implements Factory<ScheduleTimeslotRefresher> {
  private final Provider<RefreshTimeslotUseCase> reporter;

  private final Provider<MessageRepository> scheduler;

  public SyncFactory(
      Provider<RefreshTimeslotUseCase> reporterProvider,
      Provider<MessageRepository> schedulerProvider) {
    this.reporter = reporterProvider;
    this.scheduler = schedulerProvider;
  }

  @Override
  public ScheduleTimeslotRefresher get() {
    // reporter supplies the RefreshTimeslotUseCase and scheduler supplies the MessageRepository.
    // Both are fetched anew per call, so separate refreshers share them only if the providers
    // return shared objects.
    return newInstance(reporter.get(), scheduler.get());
  }

  public static SyncFactory create(
      Provider<RefreshTimeslotUseCase> reporterProvider,
      Provider<MessageRepository> schedulerProvider) {
    return new SyncFactory(reporterProvider, schedulerProvider);
  }

  public static ScheduleTimeslotRefresher newInstance(RefreshTimeslotUseCase reporter,
      MessageRepository scheduler) {
    return new ScheduleTimeslotRefresher(reporter, scheduler);
  }
}
