/*
 * Schedules each job class as a periodic WorkManager request, and cancelAll cancels all
 * WorkManager work. For each class, the constraints come from the registry and the class name goes
 * into the input data for DefaultWorker. The request is then enqueued as unique work named after
 * the class.
 */
package com.sylebex.features.background.scheduling

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.domain.jobs.scheduling.constraints.JobConstraints
import com.sylebex.features.background.delegate.JobControllerRegistry
import com.sylebex.features.background.task.workmanager.DefaultWorker

class WorkManagerScheduler(
    private val context: Context,
    private val configFactory: JobControllerRegistry
) : JobExecutor {

    override fun cancelByTag(vararg jobClasses: Class<out Job>) {
        jobClasses.forEach { jobClass: Class<out Job> ->
            val jobConstraints = configFactory.getController(jobClass)
            val data = androidx.work.Data.Builder()
                .putString("JOB_CLASS_NAME", jobClass.name)
                .build()
            val request = buildRequest(jobConstraints, data)

            // REPLACE means scheduling the same class again swaps out its existing periodic work
            // instead of adding a second one.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(jobClass.name, ExistingPeriodicWorkPolicy.REPLACE, request)
        }
    }

    override fun cancelAll() {
        WorkManager.getInstance(context)
            .cancelAllWork()
    }

    private fun buildRequest(
        constraints: JobConstraints,
        data: androidx.work.Data
    ): PeriodicWorkRequest {
        // WorkManager raises intervals below its fifteen-minute minimum to that minimum.
        // Battery-not-low is required only when the constraints' isEnabled flag is true.
        return PeriodicWorkRequest.Builder(
            DefaultWorker::class.java,
            constraints.interval,
            constraints.timeUnit
        )
            .setInputData(data)
            .setConstraints(
                Constraints.Builder()
                    .setRequiresBatteryNotLow(constraints.isEnabled)
                    .setRequiredNetworkType(constraints.networkType.mapToNetworkType())
                    .build()
            )
            .build()
    }
}
