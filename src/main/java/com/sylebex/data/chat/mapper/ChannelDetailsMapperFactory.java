/*
 * Hands out ChannelDetailsMapper objects. get() and build() both end in createCache(), which makes
 * a new mapper on each call.
 */
package com.sylebex.data.chat.mapper;

import dagger.internal.Factory;

/**
 * Provides ChannelDetails mapper.
 */
public final class ChannelDetailsMapperFactory implements Factory<ChannelDetailsMapper> {

    @Override public ChannelDetailsMapper get() {
        return build ();
    }

    public ChannelDetailsMapper build () {
        return createCache();
    }

    public static ChannelDetailsMapperFactory create () {
        return Holder.INSTANCE;
    }

    public static ChannelDetailsMapper createCache () {
        return new ChannelDetailsMapper();
    }

    /**
     * The JVM initializes Holder only when create() first reads INSTANCE, so one shared factory is
     * made lazily.
     */
    private static final class Holder {

        private static final ChannelDetailsMapperFactory INSTANCE = new ChannelDetailsMapperFactory();

    }
}
