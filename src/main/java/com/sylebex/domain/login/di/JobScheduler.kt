/*
 * start only calls cancelAll on the job executor.
 */
package com.sylebex.domain.login.di

import com.sylebex.domain.jobs.scheduling.JobExecutor

class JobScheduler(private val jobExecutor: JobExecutor) {

    public fun start() {
        jobExecutor.cancelAll()
    }
}
