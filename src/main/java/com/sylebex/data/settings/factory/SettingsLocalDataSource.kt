/*
 * Declares the local settings store: a nullable snapshot, a stream of updates, a full save and
 * setters for three single flags.
 */
package com.sylebex.data.settings.factory

import com.sylebex.core.models.settings.Settings
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface SettingsLocalDataSource : DiskDataSource {
    fun getCachedSettings(): Settings?
    fun observeSettings(): Observable<Settings>
    fun saveSettings(settings: Settings)
    fun setAutoDownloadFiles(enabled: Boolean)
    fun setLoadImages(enabled: Boolean)
    fun setReadReceipts(enabled: Boolean)
}
