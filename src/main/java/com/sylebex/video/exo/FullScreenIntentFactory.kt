/*
 * Supplies PlayerControllerImpl with the intent that opens FullScreenVideoPlayerActivity, built by
 * that activity's createIntent using the stored context.
 */
package com.sylebex.video.exo

import android.content.Context
import android.content.Intent
import com.sylebex.video.control.IntentFactory
import com.sylebex.video.view.fullscreen.FullScreenVideoPlayerActivity

class FullScreenIntentFactory(
    private val context: Context
          )
    : IntentFactory {

    override fun createIntent(): Intent {
        return FullScreenVideoPlayerActivity.createIntent(context)
    }
}
