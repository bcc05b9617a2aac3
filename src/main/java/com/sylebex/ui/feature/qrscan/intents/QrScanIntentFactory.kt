/*
 * Contract for building the QR scan Intent from a center point.
 */
package com.sylebex.ui.feature.qrscan.intents

import android.content.Intent

interface QrScanIntentFactory {

    fun createIntent(
        centerX: Int,
        centerY: Int
    ): Intent
}
