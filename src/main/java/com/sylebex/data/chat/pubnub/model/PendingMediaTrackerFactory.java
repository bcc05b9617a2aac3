package com.sylebex.data.chat.pubnub.model;

import dagger.internal.Factory;

/**
 * Provides PendingMediaTracker.
 */
public final class EventMapperFactory implements Factory<PendingMediaTracker> {

    @Override public PendingMediaTracker get() {
        return build ();
    }

    public PendingMediaTracker build() {
        return createMapper();
    }

    public static EventMapperFactory create() {
        return Holder.INSTANCE;
    }

    /**
     * Each call builds a separate tracker, so two callers of get() never share one through this
     * factory.
     */
    public static PendingMediaTracker createMapper() {
        return new PendingMediaTracker();
    }

    private static final class Holder {
        private static final EventMapperFactory INSTANCE = new EventMapperFactory();
    }

}
