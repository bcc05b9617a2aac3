/*
 * Connects job creation, status storage and result publishing for the job runner. Class names
 * become jobs through the factory, and each job's status is saved as a record keyed by its tag,
 * which later decides whether the job may start.
 */
package com.sylebex.features.background.jobs

import com.sylebex.core.models.task.status.Status as JobStatus
import com.sylebex.core.models.task.status.StatusRecord
import com.sylebex.domain.jobs.JobInfoProvider
import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.jobs.job.JobResult
import com.sylebex.features.background.provider.JobProviderFactory
import com.sylebex.features.background.scheduling.ResultPublisher
import timber.log.Timber

class JobManager(
    private val jobFactory: JobProviderFactory,
    private val jobInfoProvider: JobInfoProvider,
    private val publisher: ResultPublisher
) {

    fun createJobs(jobClassesName: List<String>): List<Job> =
        jobClassesName.map {
            Timber.d("Created job: $it")
            jobFactory.createJob(it)
        }

    fun filterJobs(jobs: List<Job>): List<Job> =
        jobs.filter { isReadyToRun(it.tag) }

    fun updateStatus(jobTag: String, status: JobStatus) {
        // The status is stored by its enum name and read back through getStatus.
        jobInfoProvider.save(StatusRecord(jobTag, status.name))
    }

    fun publishResult(result: JobResult) {
        publisher.publishResult(result)
    }

    fun isReadyToRun(jobId: String): Boolean {
        val statusRecord = jobInfoProvider.getJobInfo(jobId)
        // A job with no stored record counts as ready. Only IN_PROGRESS blocks a start, so
        // PENDING, COMPLETED or FAILED jobs may run again.
        return statusRecord == null || statusRecord.getStatus() != JobStatus.IN_PROGRESS
    }
}
