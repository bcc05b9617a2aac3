/*
 * Gives one 200 ms vibration through the activity's vibrator service, and does nothing when that
 * service is null.
 */
package com.sylebex.ui.common.navigation

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibratorHelper(private val activity: Activity) {

    fun vibrate() {
        val vb = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vb != null) {
            // API 26 and up takes a one-shot effect at default amplitude.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vb.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                //deprecated in API 26
                vb.vibrate(200)
            }
        }
    }
}
