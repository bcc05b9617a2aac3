/*
 * Exposes job status records to the domain layer by passing each call straight to a local job data
 * source. That source comes from a disk provider and is resolved once, on first use.
 */
package com.sylebex.data.job

import com.sylebex.core.models.task.status.StatusRecord
import com.sylebex.data.base.DiskProvider
import com.sylebex.data.job.realm.JobLocalDataSource
import com.sylebex.domain.jobs.JobInfoProvider
import io.reactivex.Observable

class JobRepository(
    private val dataSourceFactory: DiskProvider<JobLocalDataSource>
) : JobInfoProvider {

    private val lazyDataSource = lazy { dataSourceFactory.diskSource }
    /**
     * The delegate resolves the provider's diskSource only on first access, so one source instance
     * serves all later calls.
     */
    private val localDataSource by lazyDataSource

    override fun getJobInfo(jobId: String): StatusRecord? {
        return localDataSource.findJob(jobId)
    }

    override fun save(jobInfo: StatusRecord) {
        localDataSource.saveJob(jobInfo)
    }

    override fun getJobInfos(jobIds: List<String>): Observable<out List<StatusRecord>> {
        return localDataSource.findJobs(jobIds)
    }

    override fun clear() {
        localDataSource.clearJobs()
    }
}
