package com.sylebex.ui.feature.progress.view

interface ProgressListener {
  /**
   * Carries no payload, so implementers learn only that progress finished.
   */
  fun onProgressComplete()
}
