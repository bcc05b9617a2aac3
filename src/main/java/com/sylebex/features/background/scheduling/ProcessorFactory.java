/*
 * Supplies a new JobRunner wrapping the JobManager fetched from its provider on each get.
 */
package com.sylebex.features.background.scheduling;

import com.sylebex.features.background.jobs.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessorFactory implements Factory<JobRunner> {
  private final Provider<JobManager> schedulerProvider;

  public ProcessorFactory(Provider<JobManager> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public JobRunner get() {
    return processor();
  }

  public JobRunner processor() {
    // This picks the create overload that takes a JobManager, which builds the runner, rather than
    // the one that takes a Provider, which builds another factory.
    return create(schedulerProvider.get());
  }

  public static ProcessorFactory create(Provider<JobManager> schedulerProvider) {
    return new ProcessorFactory(schedulerProvider);
  }

  public static JobRunner create(JobManager scheduler) {
    return new JobRunner(scheduler);
  }
}
