/*
 * Turns the settings stream into updates that pair the latest settings with flags for which fields
 * changed since the prior value. execute seeds a scan with the stored settings or the defaults,
 * and SettingsUpdateCombiner shifts each new value into a previous/current pair for diffSettings
 * to compare.
 */
package com.sylebex.domain.settings.impl

import com.sylebex.core.models.settings.Settings
import com.sylebex.core.models.settings.SettingsDiff
import com.sylebex.domain.settings.SettingsProviderContract
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class SettingsUpdateUseCase constructor(private val settingsProviderContract: SettingsProviderContract) {

    companion object {
        /**
         * Serves as the comparison baseline only when getSettings returns null at the moment
         * execute is called.
         */
        private val defaultSettings = Settings(
            acceptAllScans = false,
            autoDownloadImages = false,
            autoDownloadFiles = false,
            sendReadReceipts = null
        )
    }

    // Pairs each emitted settings with the previous one; the seed pair is dropped by skip(1)
    fun execute(vararg param: Any): Observable<SettingsUpdate> {
        return settingsProviderContract.observeSettings()
            .scan(Pair<Settings?, Settings>(null, settingsProviderContract.getSettings() ?: defaultSettings), SettingsUpdateCombiner)
            .skip(1)
            .map {
                SettingsUpdate(
                    settings = it.second,
                    diff = diffSettings(it.first, it.second)
                )
            }
    }

    private fun diffSettings(settings: Settings?, settings2: Settings): SettingsDiff {
        val acceptAllScansUpdated = settings == null || settings.acceptAllScans != settings2.acceptAllScans
        val autoDownloadImagesUpdated = settings == null || settings.autoDownloadImages != settings2.autoDownloadImages
        val autoDownloadFilesUpdated = settings == null || settings.autoDownloadFiles != settings2.autoDownloadFiles
        // With a null previous value the safe call gives null, so this field counts as changed
        // only when the new sendReadReceipts is non-null.
        val sendReadReceiptsUpdated = settings?.sendReadReceipts != settings2.sendReadReceipts
        return SettingsDiff(
            acceptAllScansChanged = acceptAllScansUpdated,
            autoDownloadImagesChanged = autoDownloadImagesUpdated,
            autoDownloadFilesChanged = autoDownloadFilesUpdated,
            sendReadReceiptsChanged = sendReadReceiptsUpdated
        )
    }

    data class SettingsUpdate(val settings: Settings, val diff: SettingsDiff)

    private object SettingsUpdateCombiner : BiFunction<Pair<Settings?, Settings>, Settings, Pair<Settings?, Settings>> {
        override fun apply(pair: Pair<Settings?, Settings>, settings: Settings): Pair<Settings?, Settings> {
            return Pair<Settings?, Settings>(pair.second, settings)
        }
    }
}
