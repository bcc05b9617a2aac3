/*
 * Dagger factory that builds a RemoteConfigRefreshJob from a JobExecutor: get() resolves the
 * executor through the stored provider and newInstance calls the constructor, so callers can also
 * build one without a provider.
 */
package com.sylebex.features.feed.detail.view.model;

import com.sylebex.domain.jobs.scheduling.JobExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelRepositoryFactory implements Factory<RemoteConfigRefreshJob> {
  private final Provider<JobExecutor> repositoryProvider;

  public ModelRepositoryFactory(Provider<JobExecutor> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteConfigRefreshJob get() {
    // The executor is resolved at call time, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static ModelRepositoryFactory create(Provider<JobExecutor> repositoryProvider) {
    return new ModelRepositoryFactory(repositoryProvider);
  }

  public static RemoteConfigRefreshJob newInstance(JobExecutor repository) {
    return new RemoteConfigRefreshJob(repository);
  }
}
