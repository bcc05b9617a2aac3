/*
 * Runs one background job named in the worker's input data. DefaultWorker reads the class name
 * stored under JOB_CLASS_NAME, asks the job provider factory for that job, runs it, and turns its
 * JobResult into a WorkManager result through mapResult. The nested Factory lets MapWorkerFactory
 * build it with the injected dependencies.
 */
package com.sylebex.features.background.task.workmanager

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.sylebex.data.session.LogoutNotifier
import com.sylebex.domain.jobs.job.Job
import com.sylebex.features.background.provider.JobProviderFactory
import timber.log.Timber
import io.reactivex.Single

class DefaultWorker(
        appContext: Context,
        workerParameters: WorkerParameters,
        private val jobFactory: JobProviderFactory,
        private val sessionController: LogoutNotifier
) : RxWorker(appContext, workerParameters) {

    init {
        Timber.d("Created worker")
    }

    override fun createWork(): Single<Result> {

        val jobClass = inputData.getString("JOB_CLASS_NAME")
        Timber.d("Creating work $jobClass")
        // A missing or empty name throws at once, so no job is built or run.
        if (jobClass == null || jobClass.isEmpty()) throw IllegalStateException("Worker cannot start with no job defined.")

        Timber.d("Job defined: $jobClass")

        try {
            val job = jobFactory.createJob<Job>(jobClass)
            Timber.d("Job created")
            return job
                    .run()
                    .compose(mapResult())
        } catch (e: ClassCastException) {
            throw IllegalStateException("$jobClass is not a subclass of abstract Job class")
        }
    }

    class Factory(
            private val jobFactory: JobProviderFactory,
            private val sessionController: LogoutNotifier
    ) : RxWorkerFactory {
        override fun createWorker(appContext: Context, workerParameters: WorkerParameters): RxWorker {
            return DefaultWorker(appContext, workerParameters, jobFactory, sessionController)
        }
    }
}
