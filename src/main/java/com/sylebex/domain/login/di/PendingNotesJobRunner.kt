/*
 * As a Cleaner, clearing cancels the executor's jobs tagged with the PendingNotesJob class.
 */
package com.sylebex.domain.login.di

import com.sylebex.domain.jobs.cleanup.Cleaner
import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.domain.login2.PendingNotesJob

class PendingNotesJobRunner(private val jobExecutor: JobExecutor): Cleaner {
    override fun clear() = jobExecutor.cancelByTag(PendingNotesJob::class.java)

}
