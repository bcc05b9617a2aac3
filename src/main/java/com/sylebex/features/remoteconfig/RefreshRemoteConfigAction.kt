/*
 * Runs a remote configuration refresh as a job. createJob hands back the fetcher's Completable,
 * with a debug log attached that runs only after the fetch completes without error.
 */
package com.sylebex.features.remoteconfig

import com.sylebex.domain.jobs.job.Job
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.functions.Action

/**
 * Refreshes remote app configuration from server.
 */
class RefreshRemoteConfigAction(private val refreshRemoteConfigUseCase: RemoteConfigFetcher)
  : Job() {
  override fun createJob(): Completable {
    return refreshRemoteConfigUseCase.fetch(Unit).doOnComplete(LogRefreshAction)
  }

  private object LogRefreshAction : Action {

    override fun run() {
      Timber.d("Remote config refresh executed")
    }
  }
}
