/*
 * Storage contract for job status records: lookup by id, an observable lookup by several ids,
 * saving a record, and clearing all records.
 */
package com.sylebex.data.job.realm

import com.sylebex.core.models.task.status.StatusRecord
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface JobLocalDataSource: DiskDataSource {
    fun findJob(jobId: String): StatusRecord?
    fun findJobs(jobIds: List<String>): Observable<out List<StatusRecord>>
    fun clearJobs()
    fun saveJob(jobInfo: StatusRecord)
}
