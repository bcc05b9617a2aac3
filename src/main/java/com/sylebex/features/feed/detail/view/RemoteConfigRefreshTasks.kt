/*
 * Supplies a refresh task whose job list holds only the injected remote-config refresh job.
 */
package com.sylebex.features.feed.detail.view

import com.sylebex.domain.jobs.cleanup.Cleaner
import com.sylebex.features.feed.detail.PeriodicalRefreshTask
import com.sylebex.features.feed.detail.view.model.RemoteConfigRefreshJob

class RemoteConfigRefreshTasks constructor(
    private val periodicallyRefreshRemoteConfigUseCase: RemoteConfigRefreshJob
) : PeriodicalRefreshTask() {

    /**
     * The getter calls buildJobList on every read, so each access returns a new one-element list.
     */
    override val refreshJobs: List<Cleaner> get() = buildJobList()

    fun buildJobList(): ArrayList<Cleaner> {
        return arrayListOf(periodicallyRefreshRemoteConfigUseCase)
    }
}
