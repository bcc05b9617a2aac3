/*
 * Carries out PlayerController actions against a host Activity: finishing it, launching whatever
 * intent the IntentFactory builds, and starting VideoPlayerService.
 */
package com.sylebex.video.exo

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.sylebex.video.control.IntentFactory
import com.sylebex.video.control.PlayerController
import com.sylebex.video.exo.service.VideoPlayerService

class PlayerControllerImpl(
    private val activity: Activity,
    private val intentFactory: IntentFactory
) :
    PlayerController {

    override fun finish() {
        activity.finish()
    }

    override fun startActivity() {
        activity.startActivity(intentFactory.createIntent())
    }

    /**
     * Passes the host activity's class under "CurrentActivity". The service is started as a
     * foreground service, which Android requires to promote itself promptly.
     */
    override fun startService() {
        val serviceIntent = Intent(activity, VideoPlayerService::class.java)
            .putExtra("CurrentActivity", activity.javaClass)
        ContextCompat.startForegroundService(activity, serviceIntent)
    }
}
