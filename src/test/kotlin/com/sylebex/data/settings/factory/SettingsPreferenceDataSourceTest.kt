/*
 * Runs SettingsPreferenceDataSource over the user preferences with the app's Gson. It saves server
 * settings and flips single switches. The final check reads through a second source made by
 * source() over the same preferences, which shows the merged settings were persisted rather than
 * held in one object.
 */
package com.sylebex.data.settings.factory

import com.sylebex.core.models.settings.Settings
import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.di.factory.GsonModule
import com.sylebex.di.factory.PreferenceFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Settings from the server are kept on the phone, but the download and read-receipt switches set on the phone win. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsPreferenceDataSourceTest {

    /**
     * Each call builds a new source over the same user preferences.
     */
    private fun source() = PreferenceFactory().let { prefs ->
        SettingsPreferenceDataSource(prefs.getSettings(
            RxPreferenceDelegate.create(prefs.openUserPreferences(RuntimeEnvironment.getApplication())), GsonModule().provideGson()
        ))
    }

    private val server = Settings(acceptAllScans = false, autoDownloadImages = true, autoDownloadFiles = true, sendReadReceipts = true)

    @Test
    fun firstServerSettingsAreStoredWholeThenOnlyTheScanChoiceFollowsTheServer() {
        val source = source()
        source.saveSettings(server)
        // The first save, with nothing stored yet, keeps the server settings unchanged.
        assertEquals(server, source.getCachedSettings())

        source.setLoadImages(false)
        source.setReadReceipts(false)
        // A later save takes acceptAllScans from the server but keeps the two switches set locally
        // above.
        source.saveSettings(server.copy(acceptAllScans = true))

        // The expected result: acceptAllScans true from the server, images and receipts false from
        // the phone, and files still true.
        assertEquals(server.copy(acceptAllScans = true, autoDownloadImages = false, sendReadReceipts = false), source().getCachedSettings())
    }

    @Test
    fun aSwitchSetBeforeAnyDownloadStartsFromDefaults() {
        val source = source()
        source.setAutoDownloadFiles(true)
        // With nothing stored, the switch is applied to a default Settings, so every other field
        // keeps its default.
        assertEquals(Settings(acceptAllScans = false, autoDownloadFiles = true), source.getCachedSettings())
    }
}
