/*
 * Clears by asking the job executor to cancel jobs tagged with the PendingNotesJob class.
 */
package com.sylebex.domain.jobs.cleanup

import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.domain.login2.PendingNotesJob

class ExecutorCleaner(private val jobExecutor: JobExecutor) : Cleaner {

    override fun clear() {
        jobExecutor.cancelByTag(PendingNotesJob::class.java)
    }
}
