/*
 * Builds NotificationRefreshJob instances on demand through dagger's Factory interface. get()
 * calls create(), which takes one JobExecutor and one StringStoreContract from the held providers
 * and hands them to the static create that runs the job's constructor.
 */
package com.sylebex.features.bundles.providers;

import com.sylebex.domain.jobs.scheduling.JobExecutor;
import com.sylebex.domain.storage.StringStoreContract;

import dagger.internal.Factory;

public final class NotificationRefreshJobFactory implements Factory<NotificationRefreshJob> {
  private final javax.inject.Provider<JobExecutor> jobExecutorProvider;

  private final javax.inject.Provider<StringStoreContract> stringStoreContractProvider;

  public NotificationRefreshJobFactory(javax.inject.Provider<JobExecutor> jobExecutorProvider,
      javax.inject.Provider<StringStoreContract> stringStoreContractProvider) {
    this.jobExecutorProvider = jobExecutorProvider;
    this.stringStoreContractProvider = stringStoreContractProvider;
  }

  @Override
  public NotificationRefreshJob get() {
    return create();
  }

  public NotificationRefreshJob create() {
    // Arguments evaluate left to right, so the executor is fetched before the store. If either
    // provider throws, no job is constructed.
    return create(jobExecutorProvider.get(), stringStoreContractProvider.get());
  }

  public static NotificationRefreshJobFactory create(javax.inject.Provider<JobExecutor> jobExecutorProvider,
      javax.inject.Provider<StringStoreContract> stringStoreContractProvider) {
    // Returns a factory that has not yet touched either provider.
    return new NotificationRefreshJobFactory(jobExecutorProvider, stringStoreContractProvider);
  }

  public static NotificationRefreshJob create(JobExecutor jobExecutor,
      StringStoreContract stringStoreContract) {
    return new NotificationRefreshJob(jobExecutor, stringStoreContract);
  }
}
