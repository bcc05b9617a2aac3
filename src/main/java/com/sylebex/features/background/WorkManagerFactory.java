package com.sylebex.features.background;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

import com.sylebex.features.background.task.workmanager.RxWorkerFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the WorkerFactory instance through JobModule. The module, the worker factory map and the context are
 * fixed at construction, and the map and context are resolved again on every get.
 */
public final class WorkManagerFactory implements Factory<WorkerFactory> {
  private final JobModule module;

  private final Provider<Map<Class<? extends ListenableWorker>, Provider<RxWorkerFactory>>> workerFactoriesProvider;

  private final Provider<Context> contextProvider;

  public WorkManagerFactory(JobModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<RxWorkerFactory>>> workerFactoriesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkerFactory get() {
    return workManager();
  }

  /**
   * The map provider is resolved before the context provider, because Java evaluates arguments
   * left to right.
   */
  public WorkerFactory workManager() {
    return provideWorkManager(module, workerFactoriesProvider.get(), contextProvider.get());
  }

  public static WorkManagerFactory create(JobModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<RxWorkerFactory>>> workerFactoriesProvider,
      Provider<Context> contextProvider) {
    return new WorkManagerFactory(module, workerFactoriesProvider, contextProvider);
  }

  /**
   * Static form for callers that already hold the module, map and context; the module's result is
   * passed through Preconditions.checkNotNullFromProvides.
   */
  public static WorkerFactory provideWorkManager(JobModule instance,
      Map<Class<? extends ListenableWorker>, Provider<RxWorkerFactory>> workerFactories,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerFactory(workerFactories, context));
  }
}
