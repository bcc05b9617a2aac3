/*
 * Looks up stored status records for job classes. It first builds each job through JobManager only
 * to read its tag, then queries JobInfoProvider with those tags.
 */
package com.sylebex.features.background.runner

import com.sylebex.core.models.task.status.StatusRecord
import com.sylebex.domain.jobs.JobInfoProvider
import com.sylebex.domain.jobs.job.Job
import com.sylebex.features.background.jobs.JobManager
import io.reactivex.Observable

class JobInfoLoader(private val jobDelegate: JobManager, private val jobInfoProviderContract: JobInfoProvider) {

    fun loadJobInfo(
        vararg param: Class<out Job>
    ): Observable<out List<StatusRecord>> {
        val classesNames = param.map { it.name }
        val jobs = jobDelegate.createJobs(classesNames)

        val tags = jobs.map { it.tag }
        // The provider's stream is returned as is, with no filtering or ordering applied here.
        return jobInfoProviderContract.getJobInfos(tags)
    }
}
