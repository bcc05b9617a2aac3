/*
 * Supplies a new DefaultWorker.Factory built from a JobProviderFactory and a LogoutNotifier. Both
 * are resolved from their providers on each get, so every call constructs a separate factory
 * object.
 */
package com.sylebex.features.background.task.workmanager;

import com.sylebex.data.session.LogoutNotifier;
import com.sylebex.features.background.provider.JobProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerFactory implements Factory<DefaultWorker.Factory> {
  private final Provider<JobProviderFactory> handlerProvider;

  private final Provider<LogoutNotifier> sessionProvider;

  public WorkerFactory(Provider<JobProviderFactory> handlerProvider,
      Provider<LogoutNotifier> sessionProvider) {
    this.handlerProvider = handlerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DefaultWorker.Factory get() {
    return worker();
  }

  public DefaultWorker.Factory worker() {
    // The handler factory is resolved before the logout notifier, matching the parameter order of
    // provideWorker.
    return provideWorker(handlerProvider.get(), sessionProvider.get());
  }

  public static WorkerFactory create(Provider<JobProviderFactory> handlerProvider,
      Provider<LogoutNotifier> sessionProvider) {
    return new WorkerFactory(handlerProvider, sessionProvider);
  }

  /**
   * The factory is constructed directly, so unlike the module-backed factories there is no
   * Preconditions null check.
   */
  public static DefaultWorker.Factory provideWorker(JobProviderFactory handler, LogoutNotifier session) {
    return new DefaultWorker.Factory(handler, session);
  }
}
