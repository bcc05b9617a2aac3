/*
 * Feeds sample scan strings to QrCodeHelper.classify, which is built on the test application's
 * resources, and checks the enum that comes back. It then checks the static extractFirstSegment on
 * a badge string. The invalid cases show that the badge form is case-sensitive and that any
 * trailing text makes it invalid.
 */
package com.sylebex.ui.common.navigation

import com.sylebex.ui.common.navigation.QrCodeHelper.QrValidity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What a scanned code is: a web address, a badge (its attendee's id and a short code), or neither. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCodeHelperTest {

    private val helper = QrCodeHelper(RuntimeEnvironment.getApplication().resources)

    @Test
    fun codesAreClassifiedAndABadgeNamesItsAttendee() {
        // Badge form: a lower-case UUID, a pipe, then four characters, a dash and three more
        // characters.
        val badge = "7d3f9a2c-5b1e-4c8a-9f60-2e4b8d1a6c35|FAR8-K2D"
        assertEquals(QrValidity.QR_URL_VALID, helper.classify("https://www.example.org/talks"))
        assertEquals(QrValidity.QR_PATTERN_VALID, helper.classify(badge))
        // The same badge in upper case is rejected, so the match is case-sensitive.
        assertEquals(QrValidity.QR_INVALID, helper.classify("7D3F9A2C-5B1E-4C8A-9F60-2E4B8D1A6C35|FAR8-K2D"))
        // A trailing "-1" breaks the pattern, so the pattern has to cover the whole string.
        assertEquals(QrValidity.QR_INVALID, helper.classify("$badge-1"))
        // The first segment is everything before the pipe.
        assertEquals("7d3f9a2c-5b1e-4c8a-9f60-2e4b8d1a6c35", QrCodeHelper.extractFirstSegment(badge))
    }
}
