/*
 * Background job whose periodicJob wraps RefreshRemoteConfigAction in a PeriodicalNonAuthJobName,
 * built anew on each read; the inherited clear cancels work tagged with that class.
 */
package com.sylebex.features.feed.detail.view.model

import com.sylebex.domain.jobs.scheduling.JobExecutor
import com.sylebex.features.feed.PeriodicJobName
import com.sylebex.features.feed.PeriodicJobName.PeriodicalNonAuthJobName
import com.sylebex.features.remoteconfig.RefreshRemoteConfigAction

class RemoteConfigRefreshJob constructor(
    jobExecutor: JobExecutor
) : BackgroundJob(jobExecutor) {

    override val periodicJob: PeriodicJobName get() = RefreshRemoteConfigAction::class.java.let { action ->
        PeriodicalNonAuthJobName(action)
    }
}
