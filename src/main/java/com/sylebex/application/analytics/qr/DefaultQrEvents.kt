/*
 * Builds parameterless QR analytics events for scanning a code, showing the user's own code and
 * exporting scanned contacts by email; the implementing class is internal to its module.
 */
package com.sylebex.application.analytics.qr

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

internal class DefaultQrEvents : QrEvents {
    override fun qrCodeScanned(): AnalyticsEvent {
        return AnalyticsEvent("QRCodeScanned")
    }

    override fun showMyQrCode(): AnalyticsEvent {
        return AnalyticsEvent("ShowMyQRCode")
    }

    override fun exportScannedContactsToEmail(): AnalyticsEvent {
        return AnalyticsEvent("ExportScannedContactsToEmail")
    }
}
