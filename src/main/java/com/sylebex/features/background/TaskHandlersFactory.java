/*
 * Supplies a JobProviderFactory by passing the current map from job classes to job providers into
 * JobModule.provideJobProviderFactory. The module is fixed at construction, but the map is fetched
 * from its provider on each get, so nothing is cached here. A null result from the module fails
 * fast as a NullPointerException.
 */
package com.sylebex.features.background;

import com.sylebex.domain.jobs.job.Job;
import com.sylebex.features.background.provider.JobProviderFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class TaskHandlersFactory implements Factory<JobProviderFactory> {
  private final JobModule module;

  private final Provider<Map<Class<? extends Job>, Provider<Job>>> handlersProvider;

  public TaskHandlersFactory(JobModule module,
      Provider<Map<Class<? extends Job>, Provider<Job>>> handlersProvider) {
    this.module = module;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public JobProviderFactory get() {
    return handler();
  }

  public JobProviderFactory handler() {
    return provideHandler(module, handlersProvider.get());
  }

  public static TaskHandlersFactory create(JobModule module,
      Provider<Map<Class<? extends Job>, Provider<Job>>> handlersProvider) {
    return new TaskHandlersFactory(module, handlersProvider);
  }

  public static JobProviderFactory provideHandler(JobModule instance,
      Map<Class<? extends Job>, Provider<Job>> handlers) {
    // checkNotNullFromProvides throws NullPointerException rather than handing a null factory to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideJobProviderFactory(handlers));
  }
}
