package com.sylebex.domain.jobs

import com.sylebex.core.models.task.status.StatusRecord
import io.reactivex.Observable

interface JobInfoProvider {
    fun save(statusRecord: StatusRecord)
    /**
     * Synchronous lookup; null when no record with this tag is stored.
     */
    fun getJobInfo(tag: String): StatusRecord?
    fun getJobInfos(tags: List<String>): Observable<out List<StatusRecord>>
    fun clear()
}
