/*
 * Chooses the RxWorkerFactory that builds the worker WorkManager asks for by class name. The name
 * is loaded as a class and matched against the map keys, and the first match supplies a provider
 * whose factory creates the worker. Any exception, including an unknown name, is logged, and the
 * method returns null.
 */
package com.sylebex.features.background.task.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import timber.log.Timber
import javax.inject.Provider

class MapWorkerFactory(
        private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<RxWorkerFactory>>,
        private val context: Context
) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        try {
            // A key matches when the named class is the same as the key or a supertype of it. With
            // a DefaultWorker key, both DefaultWorker and RxWorker match.
            val workerClass = workerFactories
                    .entries
                    .firstOrNull { entry -> Class.forName(workerClassName).isAssignableFrom(entry.key) }
                    ?.value ?: throw IllegalArgumentException("unknown worker class name: " + workerClassName)

            return workerClass.get().createWorker(appContext, workerParameters)
        } catch (ex: Exception) {
            Timber.e("unknown worker class name: " + workerClassName)
        }
        return null
    }
}
