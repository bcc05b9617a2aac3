/*
 * Declares cancelling all jobs, or only those tagged by the given Job classes.
 */
package com.sylebex.domain.jobs.scheduling

import com.sylebex.domain.jobs.job.Job

interface JobExecutor {
    fun cancelAll()
    fun cancelByTag(vararg tags: Class<out Job>)

    companion object Holder
}
