/*
 * Declares settings access on top of ItemProvider<Settings>: a nullable snapshot, an observable
 * stream, and Completable operations that set the time zone mode and toggle ratings, questions,
 * voting and chat. It also exposes the time zone source and a lock check, both returned
 * synchronously.
 */
package com.sylebex.domain.settings

import com.sylebex.core.models.settings.Settings
import com.sylebex.core.models.settings.TimeZoneMode
import com.sylebex.core.models.settings.TimeZoneSource
import com.sylebex.domain.cache3.ItemProvider
import io.reactivex.Completable
import io.reactivex.Observable

interface SettingsProviderContract : ItemProvider<Settings> {
    fun getSettings(): Settings?
    fun observeSettings(): Observable<Settings>
    fun updateSettings(appTimeZone: TimeZoneMode) : Completable
    fun setRatingsEnabled(enabled: Boolean) : Completable
    fun setQuestionsEnabled(enabled: Boolean): Completable
    fun setVotingEnabled(enabled: Boolean): Completable
    fun setChatEnabled(enabled: Boolean): Completable
    /**
     * The remote time zone together with the selected mode.
     */
    fun getSettingsState(): TimeZoneSource
    fun isSettingsLocked(): Boolean
}
