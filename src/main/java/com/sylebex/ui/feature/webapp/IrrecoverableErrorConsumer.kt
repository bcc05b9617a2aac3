/*
 * Shows the irrecoverable-error dialog, whose action closes the screen instead of resuming
 * scanning.
 */
package com.sylebex.ui.feature.webapp

import com.collision.R

import io.reactivex.functions.Consumer

object IrrecoverableErrorConsumer : Consumer<WebAppLoginFragment> {
    override fun accept(t: WebAppLoginFragment) {
        t.showErrorDialog(R.string.qr_scan_msg_irrecoverable_error) { t.closeScreen() }
    }
}
