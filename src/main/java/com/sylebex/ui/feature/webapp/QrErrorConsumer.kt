/*
 * Shows a QR error dialog with the given string resource; its action resumes scanning.
 */
package com.sylebex.ui.feature.webapp

import io.reactivex.functions.Consumer

class QrErrorConsumer(private val code: Int) : Consumer<WebAppLoginFragment> {
    override fun accept(t: WebAppLoginFragment) {
        t.showQrError(code)
    }
}
