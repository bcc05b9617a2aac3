/*
 * Closed set of job identities, each wrapping the Job class it names in jobClass. The two objects
 * fix the fetcher classes, while the data classes wrap any given class and compare equal when
 * their classes match.
 */
package com.sylebex.features.feed

import com.sylebex.domain.jobs.job.Job
import com.sylebex.features.startup.refresh.InitialDataFetcher
import com.sylebex.features.initialdata.NonAuthInitialDataFetcher

sealed class PeriodicJobName(val jobClass: Class<out Job>) {

    object AuthJobName : PeriodicJobName(InitialDataFetcher::class.java)
    object NonAuthJobName : PeriodicJobName(NonAuthInitialDataFetcher::class.java)
    data class PeriodicalAuthJobName(private val periodicalJobName: Class<out Job>) : PeriodicJobName(periodicalJobName)
    data class PeriodicalNonAuthJobName(private val periodicalJobName: Class<out Job>) : PeriodicJobName(periodicalJobName)
}
