package com.sylebex.features.background.task.service

import android.app.Notification
import androidx.core.app.NotificationCompat
import com.sylebex.core.models.job.status.Status
import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.jobs.job.JobResult
import com.collision.R
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.z

class ForegroundDownloadService : JobService() {

    /**
     * Progress is indeterminate because the amount of remaining work is unknown.
     */
    fun createNotification(): Notification {
        return NotificationCompat.Builder(this, JobService.CHANNEL_ID)
                .a(getString(R.string.download_notification_title))
                .b(getString(R.string.download_notification_desc))
                .a(R.drawable.notification_icon)
                .setProgress(0, 0, true)
                .build()
    }

    override fun startJobs(jobs: List<Job>) {
        d.a.a.a("Starting jobs...")
        // Every job is marked PENDING before any of them is started.
        jobs.map { jobDelegate.updateStatus(it.tag, Status.PENDING) }

        d.a.a.a("Jobs in queue: ${jobs.size}")

        // run() is called for every job while the list is built. Each job is marked IN_PROGRESS
        // just before its own call.
        val jobsResults = jobs.map {
            jobDelegate.updateStatus(it.tag, Status.IN_PROGRESS)
            it.run()
        }

        // The service enters the foreground when subscribed; 12 is the id of the foreground
        // notification.
        subscriptions.a(z.a(jobsResults)
                .doOnSubscribe { startForeground(12, createNotification()) }
                .b {
                    // The stored status is overwritten with each job's final status before the
                    // result is published.
                    jobDelegate.updateStatus(it.tag, it.status)
                    d.a.a.a("Job: ${it.tag} results: ${it.status}")
                    jobDelegate.publishResult(it)
                }
                .a(Action {
                    d.a.a.a("doAfterTerminate")
                    stopSelf()
                })
                .subscribe(DownloadSuccessConsumer, DownloadErrorConsumer))
    }

    /**
     * The success consumer expects JobResult values.
     */
    private object DownloadSuccessConsumer : Consumer<Any> {
        override fun accept(value: Any) = logFinish(value as JobResult)

        private fun logFinish(result: JobResult) {
            d.a.a.a("Finish downloading data")
        }
    }

    /**
     * The error consumer expects Throwable values.
     */
    private object DownloadErrorConsumer : Consumer<Any> {
        override fun accept(value: Any) = logError(value as Throwable)

        private fun logError(throwable: Throwable) {
            d.a.a.c(throwable, "Error downloading data")
        }
    }

}
