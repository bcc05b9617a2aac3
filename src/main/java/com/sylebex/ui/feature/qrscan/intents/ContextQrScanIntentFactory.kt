/*
 * Builds the QR scan Intent from a Context by passing the center coordinates to
 * QrScanActivity.newIntent.
 */
package com.sylebex.ui.feature.qrscan.intents

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.qrscan.QrScanActivity

class ContextQrScanIntentFactory(_context: Context) : QrScanIntentFactory {

    private val context: Context = _context

    override fun createIntent(centerX: Int, centerY: Int): Intent {
        val intent = QrScanActivity.newIntent(context, centerX, centerY)
        // Assigning flags replaces any flags newIntent set. CLEAR_TOP closes activities above an
        // existing scan screen in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        return intent
    }
}
