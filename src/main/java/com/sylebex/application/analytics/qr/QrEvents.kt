/*
 * Declares the QR analytics event factory; none of its three methods take arguments, so events
 * carry only a name.
 */
package com.sylebex.application.analytics.qr

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

interface QrEvents {
    fun qrCodeScanned(): AnalyticsEvent
    fun showMyQrCode(): AnalyticsEvent
    fun exportScannedContactsToEmail(): AnalyticsEvent
}
