/*
 * Implements the network settings source over SettingsApi and subscribes both calls on the io
 * scheduler.
 */
package com.sylebex.data.settings.factory

import com.sylebex.core.models.settings.Settings
import com.sylebex.data.settings.network.SettingsApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SettingsApiDataSource(
    private val settingsApi: SettingsApi
) : SettingsNetworkDataSource {
    /**
     * Unwraps the response envelope and returns only its data field as the Settings.
     */
    override fun fetchSettings(): Single<Settings> =
        settingsApi.get().subscribeOn(Schedulers.io()).map { it.data }

    override fun saveSettings(settings: Settings): Completable {
        return settingsApi.save(settings).subscribeOn(Schedulers.io())
    }
}
