/*
 * Hands out DefaultReceiptFactory objects. get() and build() both end in createInstance(), which
 * makes a new receipt factory on each call.
 */
package com.sylebex.data.chat.pubnub;

import dagger.internal.Factory;

/**
 * Provides Receipt Factory
 */
public final class InstanceFactory implements Factory<DefaultReceiptFactory> {

    @Override public DefaultReceiptFactory get() {
        return build ();
    }

    public DefaultReceiptFactory build() {
        return createInstance ();
    }

    public static InstanceFactory create() {
        return Holder.INSTANCE;
    }

    public static DefaultReceiptFactory createInstance() {
        return new DefaultReceiptFactory();
    }

    /**
     * Initialized only when create() first reads INSTANCE, which gives one shared InstanceFactory
     * made lazily.
     */
    private static final class Holder {

        private static final InstanceFactory INSTANCE = new InstanceFactory();

    }
}
