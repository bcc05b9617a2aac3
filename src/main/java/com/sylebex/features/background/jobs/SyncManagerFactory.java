/*
 * Supplies a JobManager built from a JobProviderFactory, a JobInfoProvider and a ResultPublisher.
 * Each get resolves all three providers and passes them to a new JobManager, so this class reuses
 * no instance. Any reuse depends on how the providers themselves are scoped.
 */
package com.sylebex.features.background.jobs;

import com.sylebex.domain.jobs.JobInfoProvider;
import com.sylebex.features.background.provider.JobProviderFactory;
import com.sylebex.features.background.scheduling.ResultPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncManagerFactory implements Factory<JobManager> {
  private final Provider<JobProviderFactory> workerHandlerProvider;

  private final Provider<JobInfoProvider> domainRepositoryProvider;

  private final Provider<ResultPublisher> networkMonitorProvider;

  public SyncManagerFactory(Provider<JobProviderFactory> workerHandlerProvider,
      Provider<JobInfoProvider> domainRepositoryProvider,
      Provider<ResultPublisher> networkMonitorProvider) {
    this.workerHandlerProvider = workerHandlerProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public JobManager get() {
    return syncManager();
  }

  public JobManager syncManager() {
    // The providers are resolved left to right, matching the JobManager constructor order: handler
    // factory, job info, then result publisher.
    return provideSyncManager(workerHandlerProvider.get(), domainRepositoryProvider.get(), networkMonitorProvider.get());
  }

  public static SyncManagerFactory create(Provider<JobProviderFactory> workerHandlerProvider,
      Provider<JobInfoProvider> domainRepositoryProvider,
      Provider<ResultPublisher> networkMonitorProvider) {
    return new SyncManagerFactory(workerHandlerProvider, domainRepositoryProvider, networkMonitorProvider);
  }

  /**
   * Static route for callers that already hold the three values; unlike the module-backed
   * factories, it applies no Preconditions null check.
   */
  public static JobManager provideSyncManager(JobProviderFactory workerHandler,
      JobInfoProvider domainRepository, ResultPublisher networkMonitor) {
    return new JobManager(workerHandler, domainRepository, networkMonitor);
  }
}
