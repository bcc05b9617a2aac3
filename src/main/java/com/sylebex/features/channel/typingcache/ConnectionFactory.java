package com.sylebex.features.channel.typingcache;

import dagger.internal.Factory;

public final class ConnectionFactory implements Factory {
    @Override
    public TypingUpdateCache get() {
        return newInstance();
    }

    public static ConnectionFactory create() {
        return Holder.INSTANCE;
    }

    public static TypingUpdateCache newInstance() {
        return new TypingUpdateCache();
    }

    /**
     * Created once, on the first create() call, by the JVM's class initialisation.
     */
    private static final class Holder {
        private static final ConnectionFactory INSTANCE = new ConnectionFactory();
    }
}
