/*
 * Supplies a fresh JobInfoLoader built from a JobManager and a JobInfoProvider, both resolved from
 * their providers on each get. The two static create overloads differ only by argument type: one
 * wraps providers in a new factory, and the other builds the loader directly.
 */
package com.sylebex.features.background.runner;

import com.sylebex.domain.jobs.JobInfoProvider;
import com.sylebex.features.background.jobs.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleFactory implements Factory<JobInfoLoader> {
  private final Provider<JobManager> schedulerProvider;

  private final Provider<JobInfoProvider> domainRepositoryProvider;

  public ScheduleFactory(Provider<JobManager> schedulerProvider,
      Provider<JobInfoProvider> domainRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  @Override
  public JobInfoLoader get() {
    return schedule();
  }

  public JobInfoLoader schedule() {
    // This calls the value overload of create, because the arguments are resolved instances rather
    // than providers.
    return create(schedulerProvider.get(), domainRepositoryProvider.get());
  }

  public static ScheduleFactory create(Provider<JobManager> schedulerProvider,
      Provider<JobInfoProvider> domainRepositoryProvider) {
    return new ScheduleFactory(schedulerProvider, domainRepositoryProvider);
  }

  public static JobInfoLoader create(JobManager scheduler, JobInfoProvider domainRepository) {
    return new JobInfoLoader(scheduler, domainRepository);
  }
}
