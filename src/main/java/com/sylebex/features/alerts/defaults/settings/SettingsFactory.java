package com.sylebex.features.alerts.defaults.settings;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory {
    @Override
    public NotificationPayloadMapper get() {
        return newInstance();
    }

    public static SettingsFactory create() {
        return Holder.INSTANCE;
    }

    public static NotificationPayloadMapper newInstance() {
        return new NotificationPayloadMapper();
    }

    /**
     * Lazy holder: class initialisation creates the single factory the first time create() reads
     * it.
     */
    private static final class Holder {
        private static final SettingsFactory INSTANCE = new SettingsFactory();
    }
}
