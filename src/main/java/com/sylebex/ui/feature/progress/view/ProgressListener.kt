package com.sylebex.ui.feature.progress.view

interface ProgressListener {
  /**
   * Called when the retry button is clicked; it carries no payload.
   */
  fun onRetryClicked()
}
