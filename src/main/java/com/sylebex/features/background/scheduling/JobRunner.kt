/*
 * Runs the requested jobs in-process and tracks each job's status through JobManager. cancelByTag
 * turns class names into jobs and drops any already IN_PROGRESS. runJobs marks the rest PENDING,
 * then IN_PROGRESS, and merges their results into one subscription held in a composite. cancelAll
 * disposes that subscription, and a final step puts any job without a result back to PENDING so it
 * does not stay marked as running.
 */
package com.sylebex.features.background.scheduling

import com.sylebex.core.models.task.status.Status as JobStatus
import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.features.background.jobs.JobManager
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import java.util.Collections

class JobRunner internal constructor(
    private val jobDelegate: JobManager
) : JobExecutor {

    private val disposables = CompositeDisposable()

    override fun cancelByTag(vararg jobClasses: Class<out Job>) {
        val jobClassesNames = jobClasses.map { it.name }

        val jobsRunningOnStart: List<Job> = jobDelegate.createJobs(jobClassesNames)
        Timber.d("Created jobs size: ${jobsRunningOnStart.size}")

        val filteredJobs: List<Job> = jobDelegate.filterJobs(jobsRunningOnStart)
        Timber.d("Jobs ready to start size: ${filteredJobs.size}")
        // There is nothing to run when no classes were requested or every job is already in
        // progress.
        if (filteredJobs.isEmpty()) {
            Timber.d("Jobs ready to start 0, skip executing")
            return
        }

        runJobs(filteredJobs)
    }

    override fun cancelAll() {
        disposables.clear()
    }

    private fun runJobs(jobs: List<Job>) {
        jobs.forEach { job ->
            val tag = job.tag
            Timber.d("Job: $tag status pending")
            jobDelegate.updateStatus(tag, JobStatus.PENDING)
        }

        val observables = jobs.map { job ->
            val tag = job.tag
            Timber.d("Job: $tag status in progress")
            jobDelegate.updateStatus(tag, JobStatus.IN_PROGRESS)
            // The status becomes IN_PROGRESS on the calling thread while the Single is built,
            // before anything is subscribed.
            job.run()
        }

        // Synchronized because results are recorded on an io thread, while the final step may run
        // on whichever thread disposes the subscription.
        val finishedTags = Collections.synchronizedSet(mutableSetOf<Any?>())

        disposables.add(
            Single.merge(observables)
                .doOnNext { jobResult ->
                    finishedTags.add(jobResult.tag)
                    jobDelegate.updateStatus(jobResult.tag, jobResult.status)
                    Timber.d("Job: ${jobResult.tag} results: ${jobResult.status}")
                }
                .doFinally {
                    // Runs on completion, error or disposal. For example, with jobs A and B, if A
                    // emits a result and B fails, the merge ends: A keeps its saved status and B
                    // is reset to PENDING.
                    jobs.filter { it.tag !in finishedTags }.forEach { job ->
                        Timber.d("Job: ${job.tag} did not finish, status pending")
                        jobDelegate.updateStatus(job.tag, JobStatus.PENDING)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    Timber.d("Finish downloading data")
                }, {
                    Timber.e(it, "Error downloading data")
                })
        )
    }
}
