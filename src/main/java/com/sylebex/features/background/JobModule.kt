/*
 * Wraps injected maps of class-keyed providers into the factories that create jobs and WorkManager
 * workers. Each call builds a new factory around the map and context it is given.
 */
package com.sylebex.features.background

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import com.sylebex.domain.jobs.job.Job
import com.sylebex.features.background.provider.JobProviderFactory
import com.sylebex.features.background.task.workmanager.MapWorkerFactory
import com.sylebex.features.background.task.workmanager.RxWorkerFactory
import javax.inject.Provider

class JobModule {

    fun provideJobProviderFactory(providerMap: MutableMap<Class<out Job>, Provider<Job>>): JobProviderFactory {
        return JobProviderFactory(providerMap)
    }

    // WorkManager
    fun provideWorkerFactory(
        providerMap: MutableMap<Class<out ListenableWorker>, Provider<RxWorkerFactory>>,
        context: Context
    ): WorkerFactory {
        return MapWorkerFactory(providerMap, context)
    }
}
