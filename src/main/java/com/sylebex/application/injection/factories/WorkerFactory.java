package com.sylebex.application.injection.factories;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerFactory implements Factory<WorkManagerInitializer> {
  private final Provider<WorkManager> workManagerSource;

  public WorkerFactory(Provider<WorkManager> workManagerSource) {
    this.workManagerSource = workManagerSource;
  }

  @Override
  public WorkManagerInitializer get() {
    // The WorkManager instance is fetched on every get and passed straight to a new WorkManagerInitializer
    // without any check.
    return newInstance(workManagerSource.get());
  }

  public static WorkerFactory create(Provider<WorkManager> workManagerSource) {
    return new WorkerFactory(workManagerSource);
  }

  public static WorkManagerInitializer newInstance(WorkManager workManager) {
    return new WorkManagerInitializer(workManager);
  }
}
