/*
 * Contract for opening the QR scan screen from a view and center point.
 */
package com.sylebex.ui.feature.qrscan.intents

import android.view.View

interface QrScanLauncher {

    fun launch(view: View, centerX: Int, centerY: Int)
}
