package com.sylebex.domain.settings

import com.sylebex.core.models.settings.Settings
import com.sylebex.core.models.settings.TimeZoneMode
import com.sylebex.core.models.settings.TimeZoneSource
import com.sylebex.domain.cache3.ItemProvider
import io.reactivex.Completable
import io.reactivex.Observable

interface SettingsProviderContract : ItemProvider<Settings> {
    /**
     * Can be null when nothing is stored yet. SettingsUpdateUseCase then seeds its diff with its
     * own defaults.
     */
    val settings: Settings?
    fun observeSettings(): Observable<Settings>
    fun updateSettings(source: TimeZoneSource) : Completable
    fun setRatingsEnabled(enabled: Boolean) : Completable
    fun setQuestionsEnabled(enabled: Boolean): Completable
    fun setVotingEnabled(enabled: Boolean): Completable
    fun setChatEnabled(enabled: Boolean): Completable
    /**
     * Nullable, like settings, so callers must handle absence.
     */
    val settingsState: TimeZoneMode?
    fun hasSettings(): Boolean
}
