/*
 * Runs the channel sync as a job and logs a debug line when it completes; a failed sync skips the
 * log.
 */
package com.sylebex.features.chat.refresh

import com.sylebex.domain.jobs.job.Job
import com.sylebex.features.chat.channels.ChannelSyncer
import timber.log.Timber
import io.reactivex.functions.Action

class RefreshChatChannelsJob(
    private val refreshAllChatChannelsUseCase: ChannelSyncer
) : Job() {

    override fun createJob() = refreshAllChatChannelsUseCase.syncChannels(Unit).doOnComplete(RefreshLogAction)

    private object RefreshLogAction : Action {
        override fun run() = Timber.d("Periodical refresh chat channels fetched all")
    }
}
