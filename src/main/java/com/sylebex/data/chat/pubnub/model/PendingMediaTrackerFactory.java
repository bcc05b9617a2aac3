/*
 * Hands out PendingMediaTracker objects. get() and build() both end in createMapper(), which makes
 * a new tracker on each call, so this factory never shares a tracker between callers.
 */
package com.sylebex.data.chat.pubnub.model;

import dagger.internal.Factory;

/**
 * Provides PendingMediaTracker.
 */
public final class PendingMediaTrackerFactory implements Factory<PendingMediaTracker> {

    @Override public PendingMediaTracker get() {
        return build ();
    }

    public PendingMediaTracker build() {
        return createMapper();
    }

    public static PendingMediaTrackerFactory create() {
        return Holder.INSTANCE;
    }

    public static PendingMediaTracker createMapper() {
        return new PendingMediaTracker();
    }

    /**
     * Initialized on the first read from create(), which gives one shared factory.
     */
    private static final class Holder {
        private static final PendingMediaTrackerFactory INSTANCE = new PendingMediaTrackerFactory();
    }

}
