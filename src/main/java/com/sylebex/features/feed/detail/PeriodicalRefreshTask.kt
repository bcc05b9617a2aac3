/*
 * Base for job groups; runAll reads refreshJobs once and calls clear on each entry in order.
 */
package com.sylebex.features.feed.detail

import com.sylebex.domain.jobs.cleanup.Cleaner

abstract class PeriodicalRefreshTask {
    protected abstract val refreshJobs: List<Cleaner>

    fun runAll() = refreshJobs.forEach(Cleaner::clear)
}
