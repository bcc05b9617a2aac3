/*
 * Launches the QR scan screen from a held Activity, using an Intent built by the injected factory.
 */
package com.sylebex.ui.feature.qrscan.intents

import android.app.Activity
import android.view.View

class ActivityQrScanLauncher(
    _activity: Activity,
    _qrScanIntentFactory: QrScanIntentFactory
) : QrScanLauncher {

    private val activity: Activity = _activity
    private val intentFactory: QrScanIntentFactory = _qrScanIntentFactory

    /**
     * The center coordinates pass unchanged to the factory, and the resulting Intent is started
     * from the held Activity.
     */
    override fun launch(view: View, centerX: Int, centerY: Int) {
        activity.startActivity(intentFactory.createIntent(centerX, centerY))
    }
}
