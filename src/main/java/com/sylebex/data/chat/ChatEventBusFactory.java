/*
 * Creates a new PubNubSource on each get(), with no inputs; create() always returns the single
 * factory held by InstanceHolder, which the JVM initializes on first access.
 */
package com.sylebex.data.chat;

import dagger.internal.Factory;

public final class ChatEventBusFactory implements Factory {
    @Override
    public PubNubSource get() {
        return newInstance();
    }

    public static ChatEventBusFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PubNubSource newInstance() {
        return new PubNubSource();
    }

    private static final class InstanceHolder {

        private static final ChatEventBusFactory INSTANCE = new ChatEventBusFactory();
    }
}
