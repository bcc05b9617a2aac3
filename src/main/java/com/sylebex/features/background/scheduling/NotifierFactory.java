/*
 * Supplies a new WorkManagerScheduler from an Android Context and a JobControllerRegistry,
 * resolving both providers on every get so each call yields a distinct scheduler.
 */
package com.sylebex.features.background.scheduling;

import android.content.Context;

import com.sylebex.features.background.delegate.JobControllerRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifierFactory implements Factory<WorkManagerScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<JobControllerRegistry> configProvider;

  public NotifierFactory(Provider<Context> contextProvider,
      Provider<JobControllerRegistry> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WorkManagerScheduler get() {
    return notifier();
  }

  public WorkManagerScheduler notifier() {
    // The context provider is resolved before the registry provider. provideNotifier takes the
    // same two values, in the same order, for callers that already hold them.
    return provideNotifier(contextProvider.get(), configProvider.get());
  }

  public static NotifierFactory create(Provider<Context> contextProvider,
      Provider<JobControllerRegistry> configProvider) {
    return new NotifierFactory(contextProvider, configProvider);
  }

  public static WorkManagerScheduler provideNotifier(Context context, JobControllerRegistry config) {
    return new WorkManagerScheduler(context, config);
  }
}
