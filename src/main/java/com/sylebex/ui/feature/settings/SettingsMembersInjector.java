package com.sylebex.ui.feature.settings;

import com.sylebex.domain.settings.SettingsProviderContract;
import com.sylebex.domain.settings.impl.SettingsStreamUseCase;
import com.sylebex.ui.feature.settings.navigation.SettingsNavigation;

/**
 * Writes SettingsPresenter fields directly. The three methods are independent and can run in any
 * order, but each field stays null until its method runs.
 */
public final class SettingsMembersInjector {
    public static void injectSettingsRepository(SettingsPresenter instance, SettingsProviderContract settingProvider) {
        instance.settingsProviderContract = settingProvider;
    }

    public static void injectSettingsPreferences(SettingsPresenter instance, SettingsNavigation settingsPreferences) {
        instance.settingsRouter = settingsPreferences;
    }

    public static void injectSettingsStore(SettingsPresenter instance, SettingsStreamUseCase settingsProvider) {
        instance.refreshSettingsUseCase = settingsProvider;
    }
}
