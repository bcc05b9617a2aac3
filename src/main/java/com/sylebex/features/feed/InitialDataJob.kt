/*
 * Base for cleaners that name their job through PeriodicJobName.
 */
package com.sylebex.features.feed

import com.sylebex.domain.jobs.cleanup.Cleaner

abstract class InitialDataJob : Cleaner {

    protected abstract val periodicJob: PeriodicJobName
}
