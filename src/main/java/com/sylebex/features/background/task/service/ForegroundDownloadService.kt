/*
 * Runs a batch of jobs inside a foreground service that shows an indeterminate download
 * notification. Each job is marked PENDING, then IN_PROGRESS as its Single is obtained from run().
 * The Singles are merged, and each result updates that job's status and is published through
 * JobManager. A counter of active batches lets overlapping start commands share the service, which
 * stops itself only when the last running batch ends.
 */
package com.sylebex.features.background.task.service

import android.app.Notification
import androidx.core.app.NotificationCompat
import com.sylebex.core.models.task.status.Status
import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.jobs.job.JobResult
import com.collision.R
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

class ForegroundDownloadService : JobService() {

    private val activeBatches = AtomicInteger(0)

    /**
     * Uses the channel that JobService creates on Android O and later. setProgress(0, 0, true)
     * shows an indeterminate bar.
     */
    fun createNotification(): Notification {
        return NotificationCompat.Builder(this, JobService.CHANNEL_ID)
                .setContentTitle(getString(R.string.download_notification_title))
                .setContentText(getString(R.string.download_notification_desc))
                .setSmallIcon(R.drawable.notification_icon)
                .setProgress(0, 0, true)
                .build()
    }

    override fun startJobs(jobs: List<Job>) {
        Timber.d("Starting jobs...")
        // map is used only for its side effect, and every job is PENDING before any job moves on.
        jobs.map { jobDelegate.updateStatus(it.tag, Status.PENDING) }

        Timber.d("Jobs in queue: ${jobs.size}")

        val jobsResults = jobs.map {
            jobDelegate.updateStatus(it.tag, Status.IN_PROGRESS)
            it.run()
        }

        subscriptions.add(Single.merge(jobsResults)
                .doOnSubscribe { activeBatches.incrementAndGet(); startForeground(12, createNotification()) }
                .doOnNext {
                    jobDelegate.updateStatus(it.tag, it.status)
                    Timber.d("Job: ${it.tag} results: ${it.status}")
                    jobDelegate.publishResult(it)
                }
                .doAfterTerminate(Action {
                    Timber.d("doAfterTerminate")
                    // doAfterTerminate runs after success or error. For example, two overlapping
                    // batches take the counter from 2 to 1 to 0, and only the second end stops the
                    // service.
                    if (activeBatches.decrementAndGet() == 0) stopSelf()
                })
                .subscribe(DownloadSuccessConsumer, DownloadErrorConsumer))
    }

    private object DownloadSuccessConsumer : Consumer<Any> {
        override fun accept(value: Any) = logFinish(value as JobResult)

        private fun logFinish(result: JobResult) {
            Timber.d("Finish downloading data")
        }
    }

    private object DownloadErrorConsumer : Consumer<Any> {
        override fun accept(value: Any) = logError(value as Throwable)

        private fun logError(throwable: Throwable) {
            Timber.e(throwable, "Error downloading data")
        }
    }

}
