package com.sylebex.ui.feature.settings;

import com.sylebex.domain.settings.SettingsProviderContract;
import com.sylebex.domain.settings.impl.SettingsStreamUseCase;
import com.sylebex.ui.feature.settings.navigation.SettingsNavigation;

/**
 * Writes SettingsFragment2 fields directly. The three methods are independent and can run in any
 * order, but each field stays null until its method runs.
 */
public final class SettingsMembersInjector {
    public static void injectSettingsRepository(SettingsFragment2 instance, SettingsProviderContract settingProvider) {
        instance.settingsProviderContract = settingProvider;
    }

    public static void injectSettingsPreferences(SettingsFragment2 instance, SettingsNavigation settingsPreferences) {
        instance.settingsRouter = settingsPreferences;
    }

    public static void injectSettingsStore(SettingsFragment2 instance, SettingsStreamUseCase settingsProvider) {
        instance.refreshSettingsUseCase = settingsProvider;
    }
}
