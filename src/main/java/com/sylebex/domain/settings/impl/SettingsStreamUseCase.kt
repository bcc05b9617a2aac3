/*
 * Specializes RefreshItemUseCase to Settings by handing it the settings provider, and adds no
 * members of its own.
 */
package com.sylebex.domain.settings.impl

import com.sylebex.core.models.settings.Settings
import com.sylebex.domain.cache3.RefreshItemUseCase
import com.sylebex.domain.settings.SettingsProviderContract

class SettingsStreamUseCase constructor(private val settingsProviderContract: SettingsProviderContract) : RefreshItemUseCase<Settings>(settingsProviderContract)
