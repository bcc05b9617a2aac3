/*
 * Supplies new ViewStateRelay instances, which need no inputs, through one shared factory instance
 * returned by getInstance.
 */
package com.sylebex.data.injection;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory {
    @Override
    public Object get() {
        return provide();
    }

    public ViewStateRelay provide() {
        return ConfigFactory.createConfig();
    }

    public static ConfigFactory getInstance() {
        return ConfigFactory.SingletonHolder.instance;
    }

    public static ViewStateRelay createConfig() {
        return new ViewStateRelay();
    }
    
    /**
     * The JVM initializes this holder once, on first access, so the factory is created lazily and
     * shared.
     */
    private static final class SingletonHolder {
        private static final ConfigFactory instance = new ConfigFactory();
    }
}
