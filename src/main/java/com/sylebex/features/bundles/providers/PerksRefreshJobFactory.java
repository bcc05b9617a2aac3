/*
 * Provides PerksRefreshJob objects to dagger. The instance create() draws a JobExecutor and a
 * StringStoreContract from the providers stored at construction and delegates to the static
 * create, which calls the job's constructor. get() simply calls create(), so every request
 * constructs a separate job.
 */
package com.sylebex.features.bundles.providers;

import com.sylebex.domain.jobs.scheduling.JobExecutor;
import com.sylebex.domain.storage.StringStoreContract;

import dagger.internal.Factory;

public final class PerksRefreshJobFactory implements Factory<PerksRefreshJob> {
  private final javax.inject.Provider<JobExecutor> jobExecutorProvider;

  private final javax.inject.Provider<StringStoreContract> stringStoreContractProvider;

  public PerksRefreshJobFactory(javax.inject.Provider<JobExecutor> jobExecutorProvider,
      javax.inject.Provider<StringStoreContract> stringStoreContractProvider) {
    this.jobExecutorProvider = jobExecutorProvider;
    this.stringStoreContractProvider = stringStoreContractProvider;
  }

  @Override
  public PerksRefreshJob get() {
    return create();
  }

  public PerksRefreshJob create() {
    // Both providers are asked on every call, the executor first.
    return create(jobExecutorProvider.get(), stringStoreContractProvider.get());
  }

  public static PerksRefreshJobFactory create(javax.inject.Provider<JobExecutor> jobExecutorProvider,
      javax.inject.Provider<StringStoreContract> stringStoreContractProvider) {
    return new PerksRefreshJobFactory(jobExecutorProvider, stringStoreContractProvider);
  }

  public static PerksRefreshJob create(JobExecutor jobExecutor,
      StringStoreContract stringStoreContract) {
    // Dependencies are passed through as given, in the constructor's parameter order, with no null
    // checks.
    return new PerksRefreshJob(jobExecutor, stringStoreContract);
  }
}
