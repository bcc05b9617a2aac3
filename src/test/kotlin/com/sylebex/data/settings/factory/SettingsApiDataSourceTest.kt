/*
 * Calls the settings API through SettingsApiDataSource as a signed-in user: fetch, save a changed
 * copy, then fetch again. The second fetch must equal the saved copy. The server therefore keeps
 * both changed switches and leaves the other fields as they were.
 */
package com.sylebex.data.settings.factory

import com.sylebex.core.models.settings.Settings
import com.sylebex.data.settings.SettingsApiFactory
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user's settings (scans, downloads, read receipts) are read from and saved to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsApiDataSourceTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val source = SettingsApiDataSource(SettingsApiFactory().provideSettingsApi(backend.retrofit(true)))

    @After
    fun stop() = backend.server.stop()

    @Test
    fun changedSettingsAreKeptByTheServer() {
        backend.signIn()
        val settings = source.fetchSettings().blockingGet()
        // The server's starting values; the later comparison relies on them to detect the change.
        assertEquals(Settings(acceptAllScans = false, autoDownloadImages = true, autoDownloadFiles = false, sendReadReceipts = true), settings)

        // Two switches change at once. blockingAwait waits for the save to complete or rethrows
        // its error.
        source.saveSettings(settings.copy(sendReadReceipts = false, acceptAllScans = true)).blockingAwait()

        // Comparing against the same copy exposes any field the server dropped or altered.
        assertEquals(settings.copy(sendReadReceipts = false, acceptAllScans = true), source.fetchSettings().blockingGet())
    }
}
