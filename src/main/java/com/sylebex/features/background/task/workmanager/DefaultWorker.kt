package com.sylebex.features.background.task.workmanager

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.sylebex.data.session.LogoutNotifier
import com.sylebex.features.background.provider.JobProviderFactory
import d.a.a_2
import io.reactivex.Single

class DefaultWorker(
        appContext: Context,
        workerParameters: WorkerParameters,
        private val jobFactory: JobProviderFactory,
        private val sessionController: LogoutNotifier
) : RxWorker(appContext, workerParameters) {

    init {
        a_2.a("Created worker")
    }

    /**
     * Any job failure must come through the returned Single; only setup problems with the job name
     * or type throw here.
     */
    override fun createWork(): Single<Result> {

        val jobClass = inputData.getString("JOB_CLASS_NAME")
        a_2.a("Creating work $jobClass")
        // Null and empty names are rejected alike, so the job factory never sees a blank name.
        if (jobClass == null || jobClass.isEmpty()) throw IllegalStateException("Worker cannot start with no job defined.")

        a_2.a("Job defined: $jobClass")

        try {
            val job = jobFactory.createJob(jobClass)
            a_2.a("Job created")
            return job
                    .run()
                    .compose(mapResult())
        } catch (e: ClassCastException) {
            throw IllegalStateException("$jobClass is not a subclass of abstract Job class")
        }
    }

    /**
     * Holds the shared dependencies so each WorkManager run gets a fresh DefaultWorker built from
     * them.
     */
    class Factory(
            private val jobFactory: JobProviderFactory,
            private val sessionController: LogoutNotifier
    ) : RxWorkerFactory {
        override fun createWorker(appContext: Context, workerParameters: WorkerParameters): RxWorker {
            return DefaultWorker(appContext, workerParameters, jobFactory, sessionController)
        }
    }
}
