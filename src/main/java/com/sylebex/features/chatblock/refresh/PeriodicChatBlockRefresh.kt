/*
 * A Job whose Completable refreshes every chat block through ChatBlockLoadUseCase, with Unit as
 * the argument.
 */
package com.sylebex.features.chatblock.refresh

import com.sylebex.domain.jobs.job.Job
import com.sylebex.features.chatblock.data.ChatBlockLoadUseCase
import io.reactivex.Completable
import io.reactivex.functions.Action
import timber.log.Timber

class PeriodicChatBlockRefresh(private val refreshAllChatBlocksUseCase: ChatBlockLoadUseCase) : Job() {

    override fun createJob(): Completable {
        // The log line runs only on successful completion. Errors pass through to the Job
        // unchanged.
        return refreshAllChatBlocksUseCase.refresh(Unit).doOnComplete(PeriodicRefreshLogger)
    }

    private object PeriodicRefreshLogger : Action {
        override fun run() {
            Timber.d("Periodical refresh chat block fetched all")
        }
    }
}
