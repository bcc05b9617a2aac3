package com.sylebex.features.background;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.sylebex.features.background.task.workmanager.RxWorkerFactory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Supplies the WorkManager, set up once with the WorkerFactory that JobModule builds from the
 * worker factory map, so that WorkManager creates the app's workers through it.
 */
public final class BackgroundWorkFactory implements Factory<WorkManager> {
  private final JobModule module;

  private final Provider<Map<Class<? extends ListenableWorker>, Provider<RxWorkerFactory>>> workerFactoriesProvider;

  private final Provider<Context> contextProvider;

  public BackgroundWorkFactory(JobModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<RxWorkerFactory>>> workerFactoriesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, workerFactoriesProvider.get(), contextProvider.get());
  }

  public static BackgroundWorkFactory create(JobModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<RxWorkerFactory>>> workerFactoriesProvider,
      Provider<Context> contextProvider) {
    return new BackgroundWorkFactory(module, workerFactoriesProvider, contextProvider);
  }

  /**
   * WorkManager can be set up only once a process; a second call finds it set up and returns it.
   */
  public static WorkManager provideWorkManager(JobModule instance,
      Map<Class<? extends ListenableWorker>, Provider<RxWorkerFactory>> workerFactories,
      Context context) {
    synchronized (BackgroundWorkFactory.class) {
      try {
        WorkManager.initialize(context, new Configuration.Builder()
            .setWorkerFactory(WorkManagerFactory.provideWorkManager(instance, workerFactories, context))
            .build());
      } catch (IllegalStateException alreadyInitialized) {
        // Set up before: the instance already there is returned below.
      }
      return WorkManager.getInstance(context);
    }
  }
}
