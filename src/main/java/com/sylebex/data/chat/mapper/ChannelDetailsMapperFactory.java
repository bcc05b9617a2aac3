package com.sylebex.data.chat.mapper;

import dagger.internal.Factory;

/**
 * Provides ChannelDetails mapper.
 */
public final class CacheFactory implements Factory<ChannelDetailsMapper> {

    @Override public ChannelDetailsMapper get() {
        return build ();
    }

    public ChannelDetailsMapper build () {
        return createCache();
    }

    /**
     * The factory holds no state, so every caller shares one instance, while get() still builds a
     * fresh mapper each time.
     */
    public static CacheFactory create () {
        return Holder.INSTANCE;
    }

    public static ChannelDetailsMapper createCache () {
        return new ChannelDetailsMapper();
    }

    private static final class Holder {

        private static final CacheFactory INSTANCE = new CacheFactory();

    }
}
