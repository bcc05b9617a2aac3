package com.sylebex.features.alerts.defaults;

import dagger.internal.Factory;

public final class DefaultsFactory implements Factory {
    @Override
    public NotificationConfigResolver get() {
        return newInstance();
    }

    public static DefaultsFactory create() {
        return Holder.INSTANCE;
    }

    public static NotificationConfigResolver newInstance() {
        return new NotificationConfigResolver();
    }

    /**
     * The JVM initialises this holder on the first create() call, so all callers share one
     * factory.
     */
    private static final class Holder {
        private static final DefaultsFactory INSTANCE = new DefaultsFactory();
    }
}
