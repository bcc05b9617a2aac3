/*
 * Hands jobs to a foreground service and relays finished job results to subscribers. Job class
 * names travel to the service inside the start intent.
 */
package com.sylebex.features.background.scheduling

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.jobs.job.JobResult
import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.features.background.task.service.ForegroundDownloadService
import com.jakewharton.rxrelay2.PublishRelay

class AndroidJobScheduler(
    private val context: Context
) : JobExecutor, ResultPublisher {

    /**
     * A PublishRelay never terminates and replays nothing, so a subscriber sees only results
     * published after it subscribed.
     */
    private val resultRelay = PublishRelay.create<JobResult>()

    override fun publishResult(result: JobResult) {
        resultRelay.accept(result)
    }

    override fun cancelAll() {
        context.stopService(
            Intent(
                context,
                ForegroundDownloadService::class.java
            )
        )
    }

    override fun cancelByTag(vararg jobClasses: Class<out Job>) {
        val jobClassesNames = jobClasses
            .mapTo(ArrayList()) { it.name }

        val intent = Intent(context, ForegroundDownloadService::class.java).apply {
            putStringArrayListExtra(
                "JOB_CLASSES_NAME",
                ArrayList(jobClassesNames)
            )
        }
        // On API 26 and above this starts a foreground service, which must then call
        // startForeground promptly. Older versions get a plain startService.
        ContextCompat.startForegroundService(context, intent)
    }
}
