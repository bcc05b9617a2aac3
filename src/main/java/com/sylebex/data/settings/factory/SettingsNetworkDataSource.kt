/*
 * Declares remote settings access: a one-shot fetch as a Single and a save as a Completable.
 */
package com.sylebex.data.settings.factory

import com.sylebex.core.models.settings.Settings
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single

interface SettingsNetworkDataSource : NetworkDataSource {
    fun fetchSettings(): Single<Settings>
    fun saveSettings(settings: Settings): Completable
}
