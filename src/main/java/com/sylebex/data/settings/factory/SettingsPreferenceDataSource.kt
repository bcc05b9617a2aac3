/*
 * Keeps the settings in a CacheStore as an Optional, where an empty Optional means nothing is
 * stored. Every write reads the current snapshot, changes it and puts the whole object back, so
 * observers of the store see each change. When nothing is stored, the flag setters create a fresh
 * Settings with acceptAllScans false.
 */
package com.sylebex.data.settings.factory

import com.sylebex.core.models.Optional
import com.sylebex.core.models.settings.Settings
import com.sylebex.domain.cache2.CacheStore
import io.reactivex.Observable

class SettingsPreferenceDataSource(
    private val settingsPreference: CacheStore<Optional<Settings>>
) : SettingsLocalDataSource {
    /**
     * Once something is stored, only the fields other than the three local flags are taken from
     * the argument.
     */
    override fun saveSettings(settings: Settings) {
        settingsPreference.put(Optional(mergeWithCurrent(settings)))
    }

    override fun setLoadImages(enabled: Boolean) {
        settingsPreference.put(Optional(copyWithLoadImages(enabled)))
    }

    override fun setAutoDownloadFiles(enabled: Boolean) {
        settingsPreference.put(Optional(copyWithAutoDownload(enabled)))
    }

    override fun setReadReceipts(enabled: Boolean) {
        settingsPreference.put(Optional(copyWithReadReceipts(enabled)))
    }

    /**
     * Empty Optionals are dropped, so subscribers see nothing until the first write.
     */
    override fun observeSettings(): Observable<Settings> =
        settingsPreference.observe().filter { it.hasValue() }.map { it.value!! }

    override fun getCachedSettings(): Settings? = settingsPreference.get().value

    // Keeps the locally stored flags and only takes the first field from the given settings
    private fun mergeWithCurrent(settings: Settings): Settings {
        // Every field except autoDownloadImages, autoDownloadFiles and sendReadReceipts comes from
        // the argument; for example, an incoming acceptAllScans true with a stored
        // sendReadReceipts false keeps sendReadReceipts false.
        val current = getCachedSettings()
        return if (current != null) {
            return settings.copy(
                autoDownloadImages = current.autoDownloadImages,
                autoDownloadFiles = current.autoDownloadFiles,
                sendReadReceipts = current.sendReadReceipts
            )
        } else {
            settings
        }
    }

    private fun copyWithLoadImages(enabled: Boolean): Settings {
        val current = getCachedSettings()
        return current?.copy(autoDownloadImages = enabled)
            ?: Settings(acceptAllScans = false, autoDownloadImages = enabled)
    }

    private fun copyWithAutoDownload(enabled: Boolean): Settings {
        val current = getCachedSettings()
        return current?.copy(autoDownloadFiles = enabled)
            ?: Settings(acceptAllScans = false, autoDownloadFiles = enabled)
    }

    private fun copyWithReadReceipts(enabled: Boolean): Settings {
        val current = getCachedSettings()
        return current?.copy(sendReadReceipts = enabled)
            ?: Settings(acceptAllScans = false, sendReadReceipts = enabled)
    }
}
