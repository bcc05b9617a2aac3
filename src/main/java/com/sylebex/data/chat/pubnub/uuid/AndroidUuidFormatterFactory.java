/*
 * Hands out AndroidUuidFormatter objects. get() calls createClient(), which calls newInstance() to
 * make a new formatter each time.
 */
package com.sylebex.data.chat.pubnub.uuid;

import dagger.internal.Factory;

/**
 * Provides AndroidUuidFormatter.
 */
public final class AndroidUuidFormatterFactory implements Factory<AndroidUuidFormatter> {

    @Override public AndroidUuidFormatter get() {
        return createClient ();
    }

    public AndroidUuidFormatter createClient() {
        return newInstance();
    }

    public static AndroidUuidFormatterFactory create() {
        return Holder.INSTANCE;
    }

    public static AndroidUuidFormatter newInstance() {
        return new AndroidUuidFormatter();
    }

    /**
     * Initialized only when create() first reads INSTANCE, so one shared factory is built lazily.
     */
    private static final class Holder {

        private static final AndroidUuidFormatterFactory INSTANCE = new AndroidUuidFormatterFactory();

    }
}
