/*
 * Builds ChatBlocksRefreshJob objects through dagger's Factory interface. get() delegates to
 * create(), which pulls a JobExecutor and a StringStoreContract from the two held providers and
 * passes them to the static create that calls the job's constructor, so each get() constructs a
 * new job.
 */
package com.sylebex.features.bundles.providers;

import com.sylebex.domain.jobs.scheduling.JobExecutor;
import com.sylebex.domain.storage.StringStoreContract;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<ChatBlocksRefreshJob> {
  private final javax.inject.Provider<JobExecutor> jobExecutorProvider;

  private final javax.inject.Provider<StringStoreContract> stringStoreContractProvider;

  public CacheFactory(javax.inject.Provider<JobExecutor> jobExecutorProvider,
      javax.inject.Provider<StringStoreContract> stringStoreContractProvider) {
    this.jobExecutorProvider = jobExecutorProvider;
    this.stringStoreContractProvider = stringStoreContractProvider;
  }

  @Override
  public ChatBlocksRefreshJob get() {
    return create();
  }

  public ChatBlocksRefreshJob create() {
    // The executor provider is asked before the store provider, because arguments evaluate left to
    // right. A provider that throws stops the job from being built.
    return create(jobExecutorProvider.get(), stringStoreContractProvider.get());
  }

  public static CacheFactory create(javax.inject.Provider<JobExecutor> jobExecutorProvider,
      javax.inject.Provider<StringStoreContract> stringStoreContractProvider) {
    return new CacheFactory(jobExecutorProvider, stringStoreContractProvider);
  }

  public static ChatBlocksRefreshJob create(JobExecutor jobExecutor,
      StringStoreContract stringStoreContract) {
    return new ChatBlocksRefreshJob(jobExecutor, stringStoreContract);
  }
}
