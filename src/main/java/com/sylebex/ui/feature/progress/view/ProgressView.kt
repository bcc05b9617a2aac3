/*
 * Contract for the progress screen: showing job authorization status, percentage progress, the
 * current icon/label resource, a hidden or error state, and retrying.
 */
package com.sylebex.ui.feature.progress.view

import com.sylebex.features.feed.PeriodicJobName
import com.sylebex.features.feed.summary.InitDataProgressTracker.InitDataProgress
import com.sylebex.ui.feature.progress.loader.ProgressResourceFactory.ProgressResource

interface ProgressView {
  fun showAuthorizationStatus(jobName: PeriodicJobName)
  fun showProgress(progress: InitDataProgress)
  fun showInitState(res: ProgressResource)
  fun hideProgress()
  fun showError()
  fun retry()
}
