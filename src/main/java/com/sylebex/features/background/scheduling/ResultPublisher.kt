/*
 * Single-method sink for finished job results, such as AndroidJobScheduler's relay.
 */
package com.sylebex.features.background.scheduling

import com.sylebex.domain.jobs.job.JobResult

interface ResultPublisher {
    fun publishResult(result: JobResult)
}
